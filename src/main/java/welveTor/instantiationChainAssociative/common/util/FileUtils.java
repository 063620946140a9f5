/*
 * Static helpers for files in the app's external files directory, whole-stream reading, file
 * copying, bitmap saving and resolving a content Uri to a File. The directory helpers build on one
 * another: getOrCreateDir resolves and creates the folder through AppLogger's context, getDirPath
 * returns its absolute path, and createFileInDir appends a file name. Path and asset readers only
 * open a stream and hand it to readStreamAsString, which reads it and closes it. copyFile,
 * writeBytesToFile and closeAll rethrow I/O failures as RuntimeException tagged with the class
 * name, while readAllBytes, createFileInDir and saveBitmap swallow them.
 */
package welveTor.instantiationChainAssociative.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.res2.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {

   /**
    * Copies the stream into memory in 100-byte chunks and gives null for null input. The loop ends
    * when read returns 0 or -1; for example, a 250-byte stream takes reads of 100, 100 and 50. The
    * stream is not closed here, so the caller still owns it.
    */
   public static final byte[] readAllBytes(InputStream input) {
      if(input == null) {
         return null;
      } else {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         byte[] buffer = new byte[100];

         int read;
         try {
            while((read = input.read(buffer, 0, 100)) > 0) {
               output.write(buffer, 0, read);
            }
         } catch (IOException e) {
            // a read error ends the data; what was read so far is returned
         }

         return output.toByteArray();
      }
   }

   public static String getDirPath(String dirName) {
      File dir = getOrCreateDir(dirName);
      return dir.getAbsolutePath();
   }

   /**
    * Closes the arguments in order and skips nulls; a null or empty array does nothing. The first
    * IOException ends the loop, so the closeables after it are not closed, and the error surfaces
    * as an unchecked RuntimeException.
    */
   public static void closeAll(Closeable... closeables) {
      if(closeables != null && closeables.length > 0) {
         for(Closeable closeable : closeables) {
            if(closeable != null) {
               try {
                  closeable.close();
               } catch (IOException e) {
                  throw new RuntimeException(FileUtils.class.getName(), e);
               }
            }
         }
      }

   }

   /**
    * mkdirs creates any missing parents, but its result is ignored, so the returned File is not
    * guaranteed to exist.
    */
   public static File getOrCreateDir(String dirName) {
      String basePath = AppLogger.getContext().getExternalFilesDir(null).getAbsolutePath();
      String dirPath = basePath + File.separator + dirName + File.separator;
      File dir = new File(dirPath);
      dir.mkdirs();
      return dir;
   }

   /**
    * createNewFile returns false for an existing file, which leaves that file's content untouched.
    */
   public static File createFileInDir(String dirName, String fileName) {
      String dirPath = getDirPath(dirName);
      String filePath = dirPath + fileName;
      File file = new File(filePath);

      try {
         file.createNewFile();
      } catch (IOException e) {
         // the file is returned even if it could not be created
      }

      return file;
   }

   public static boolean isExternalStorageReady() {
      return StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}).equals(Environment.getExternalStorageState());
   }

   /**
    * Returns silently when source is null or absent, or when target is null. Because
    * FileOutputStream truncates the target, the copy replaces any old content. Both streams are
    * closed in finally before a failure is rethrown.
    */
   public static void copyFile(File source, File target) {
      if(source != null && source.exists()) {
         if(target == null) {
            return;
         }

         FileInputStream input = null;
         FileOutputStream output = null;

         try {
            if(!target.exists()) {
               target.createNewFile();
            }

            input = new FileInputStream(source);
            output = new FileOutputStream(target);
            transferChannel(input, output);
         } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName(), e);
         } finally {
            closeAll(input, output);
         }

      }
   }

   /**
    * Returns the result of compress, or false for a null bitmap or a path that cannot be opened.
    * The quality value 70 is ignored for the lossless PNG format.
    */
   public static boolean saveBitmap(Bitmap bitmap, String path) {
      if(bitmap == null) {
         return false;
      } else {
         boolean saved = false;
         BufferedOutputStream output = null;

         try {
            output = new BufferedOutputStream(new FileOutputStream(path), 8192);
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 70, output);
         } catch (FileNotFoundException e) {
            // the file cannot be opened; nothing is saved
         } finally {
            closeAll(output);
         }

         return saved;
      }
   }

   /** Reads all lines of the stream and joins them without line separators; the stream is closed. */
   public static String readStreamAsString(InputStream input) {
      if(input == null) {
         return null;
      } else {
         StringBuilder builder = null;

         try {
            // InputStreamReader uses the platform default charset to decode the bytes.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            builder = new StringBuilder();

            for(String line = null; (line = reader.readLine()) != null; builder.append(line)) {
               ;
            }
         } catch (Exception e) {
            builder = null; // a read error gives no text, not a truncated one
         } finally {
            closeAll(input);
         }

         if(builder != null) {
            return builder.toString();
         } else {
            return null;
         }
      }
   }

   /**
    * If the file cannot be opened, a RuntimeException is thrown with the path in its message and
    * without the cause. Read errors after that point yield null from readStreamAsString.
    */
   public static String readFileAsString(String path) {
      FileInputStream input;
      try {
         input = new FileInputStream(path);
      } catch (Exception e) {
         throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}) + path + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}));
      }

      return readStreamAsString(input);
   }

   /**
    * Data is written only when the file does not exist yet; an existing file is left as it is and
    * no data is written to it.
    */
   public static void writeBytesToFile(byte[] data, String dirPath, String fileName) {
      (new File(dirPath)).mkdirs();
      File file = new File(dirPath, fileName);
      InputStream input = new ByteArrayInputStream(data);
      if(!file.exists()) {
         OutputStream output = null;

         try {
            file.createNewFile();
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];

            int read;
            while(-1 != (read = input.read(buffer))) {
               output.write(buffer, 0, read);
            }

            output.flush();
         } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName(), e);
         } finally {
            closeAll(input, output);
         }

      }
   }

   /**
    * Copies the whole input, from position 0 up to its size, in one channel call. The channels
    * belong to the streams and are closed when the caller closes those streams.
    */
   public static void transferChannel(FileInputStream input, FileOutputStream output) throws IOException {
      FileChannel inChannel = input.getChannel();
      FileChannel outChannel = output.getChannel();
      inChannel.transferTo(0L, inChannel.size(), outChannel);
   }

   /**
    * Reads one column from the first row of the Uri's query result and wraps the value in a File.
    * getColumnIndexOrThrow throws IllegalArgumentException when that column is absent.
    */
   @SuppressLint({"NewApi"})
   public static File getFileFromUri(Activity activity, Uri uri) {
      if(DeviceUtils.sdkVersion() < Build.VERSION_CODES.HONEYCOMB) {
         // The managedQuery cursor is managed by the activity, so it is not closed here.
         Cursor cursor = activity.managedQuery(uri, new String[]{}, null, null, null);
         int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}));
         cursor.moveToFirst();
         String path = cursor.getString(columnIndex);
         return new File(path);
      } else {
         String[] projection = new String[]{};
         CursorLoader loader = new CursorLoader(activity, uri, projection, null, null, null);
         // loadInBackground runs the query on the calling thread, and the cursor is closed in
         // finally.
         Cursor cursor = loader.loadInBackground();
         try {
            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}));
            cursor.moveToFirst();
            String path = cursor.getString(columnIndex);
            return new File(path);
         } finally {
            closeAll(cursor);
         }
      }
   }

   /**
    * If the asset cannot be opened, a RuntimeException is thrown with the asset name in its
    * message and without the cause. The stream is then read and closed by readStreamAsString.
    */
   public static String readAssetAsString(Context context, String assetName) {
      InputStream input;
      try {
         input = context.getResources().getAssets().open(assetName);
      } catch (Exception e) {
         throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeSeedFirst((byte)-90, new byte[]{}, new byte[]{}) + assetName + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte)-90, new byte[]{}));
      }

      return readStreamAsString(input);
   }
}
