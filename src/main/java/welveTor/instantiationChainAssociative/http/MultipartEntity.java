package welveTor.instantiationChainAssociative.http;

import android.annotation.SuppressLint;

import app.res2.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import welveTor.instantiationChainAssociative.common.util.FileUtils;

/**
 * A multipart entity is used to submit data to the server.
 */
@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity {
    /**
     * The characters the random boundary is drawn from.
     */
    private static final char[] BOUNDARY_CHARS = StringDecoder.decodeSeedFirst((byte) 103,
            new byte[]{},
            new byte[]{}).toCharArray();
    /**
     * The boundary delimiter string
     */
    private String boundary = null;

    /**
     * Output buffer
     */
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * true if the closing delimiter has been written to the stream
     */
    boolean finished = false;

    /**
     * true if the opening delimiter has been written to the stream
     */
    boolean headerWritten = false;

    /**
     * Constructor
     */
    public MultipartEntity() {
        // build the boundary delimiter
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for(int i = 0; i < 30; ++i) {
            sb.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        boundary = sb.toString();
    }

    /**
     * Unsupported
     *
     * @return always false
     */
    public boolean isRepeatable() {
        return false;
    }

    /**
     * unsupported
     *
     * @return always false
     */
    public boolean isChunked() {
        return false;
    }

    /**
     * Adds a part with the given name and value to the entity
     *
     * @param name  the part name
     * @param value the part value
     */
    public void addPart( String name, String value ) {
        writeDelimiter();
        try {
            buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}) + name + StringDecoder.decodeSeedFirst((byte)103,new byte[]{},new byte[]{})).getBytes());
            buffer.write(value.getBytes());
            buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}) + boundary + "\r\n").getBytes());
        } catch( IOException ioe ) {
            // never happens
        }
    }

    /**
     * Returns the buffered content as a stream
     *
     * @return a stream over the buffered content
     */
    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        return new ByteArrayInputStream(buffer.toByteArray());
    }

    /**
     * returns the length of the content, writing the closing delimiter first
     *
     * @return the content length in bytes
     */
    @Override
    public long getContentLength() {
        writeClosing();
        return buffer.toByteArray().length;
    }

    /**
     * The entity has no content encoding
     *
     * @return always null
     */
    @Override
    public Header getContentEncoding() {
        return null;
    }

    /**
     * returns the content type of the entity
     *
     * @return the content type header including the boundary
     */
    @Override
    public Header getContentType() {
        return new BasicHeader(StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 103),StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte) 103)+boundary);
    }

    /**
     * Unsupported for this class
     *
     * @return always false
     */
    public boolean isStreaming() {
        return false;
    }

    /**
     * Writes the opening delimiter to the output buffer once
     */
    public void writeDelimiter() {
        if( false == headerWritten ) {
            try {
                buffer.write((StringDecoder.decodeSeedFirst((byte)103,new byte[]{},new byte[]{}) + boundary + "\r\n").getBytes());
            }
            catch( IOException ioe ) {
                // never happens
            }
        }
        headerWritten = true;
    }

    /**
     * Writes the entity to the response stream
     *
     * @param out the target stream
     * @throws IOException if writing fails
     */
    @Override
    public void writeTo( OutputStream out ) throws IOException {
        out.write(buffer.toByteArray());
    }

    /**
     * writes a closing delimiter for the entity
     */
    public void writeClosing() {
        if( true == finished )
            return;
        try {
            buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}) + boundary + StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)103)).getBytes());
        } catch( IOException ioe ) {
            // never happens
        }
        finished = true;
    }

    /**
     * Throws an UnsupportedOperationException if isRepeatable() returns true.
     *
     * @throws IOException
     * @throws UnsupportedOperationException
     */
    public void checkRepeatable() throws IOException, UnsupportedOperationException {
        if( true == isRepeatable() ) {
            throw new UnsupportedOperationException(
                    StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}));
        }
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        checkRepeatable();
    }

    /**
     * Adds a stream part with the default content type
     *
     * @param name     the part name
     * @param filename the file name sent with the part
     * @param fin      the content, closed afterwards
     * @param last     true if no boundary should follow the part
     */
    public void addPart( String name, String filename, InputStream fin, boolean last ) {
        addPart( name, filename, fin, StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)103), last );
    }

    /**
     * Adds a stream part with the given content type
     *
     * @param name     the part name
     * @param filename the file name sent with the part
     * @param fin      the content, closed afterwards
     * @param mimeType the content type of the part
     * @param last     true if no boundary should follow the part
     */
    public void addPart( String name, String filename, InputStream fin, String mimeType , boolean last ) {
        writeDelimiter();
        try {
            String strContentType = StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)103) + mimeType + "\r\n";
            buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}) + name + StringDecoder.decodeSeedFirst((byte)103,new byte[]{},new byte[]{}) + filename + StringDecoder.decodeWithSeed(new byte[]{},new byte[]{},(byte)103)).getBytes());
            buffer.write(strContentType.getBytes());
            buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{})).getBytes());
            byte[] bytes = new byte[4096];
            while(true) {
                int i = 0;
                i = fin.read( bytes );
                if( -1 != i ) {
                    buffer.write( bytes, 0, i );
                }
                else
                    break;
            }

            if( false == last )
                buffer.write((StringDecoder.decodeSeedMiddle(new byte[]{},(byte)103,new byte[]{}) + boundary + "\r\n").getBytes());

            buffer.flush();
        }
        catch( IOException ioe ) {
            // do nothing here don't add the part
        }
        finally {
            FileUtils.closeAll( fin );
        }
    }

    /**
     * Adds the given file as a part
     *
     * @param name the part name
     * @param file the file to add
     * @param last true if no boundary should follow the part
     */
    public void addPart( String name, File file, boolean last ) {
        try {
            InputStream in = new FileInputStream( file );
            addPart( name, file.getName(), in, last );
        }
        catch( FileNotFoundException fnfe ) {
            // do nothing...if the file is not found then don't add it to the entity
        }
    }

}
