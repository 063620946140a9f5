package welveTor.enResScheme.packageContainer.download;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import welveTor.enResScheme.packageContainer.fetcher.RequestDetails;
import welveTor.enResScheme.packageContainer.http.HttpExecutor;
import welveTor.enResScheme.packageContainer.listener.ProgressListener;

/**
 * Default downloader over HTTP: sends the url with its headers; the file named by the request
 * (after compression) or else its body is posted with the request's content type. Returns the
 * response text and reports the bytes read.
 */
public class HttpDownloadTask extends DownloadTask {

    private static String tagOf(RequestDetails request) {
        return Integer.toHexString(System.identityHashCode(request));
    }

    @Override
    public String download(RequestDetails request, ProgressListener listener) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.getUrl()).tag(tagOf(request));
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        MediaType type = request.getContentType() == null ? null : MediaType.parse(request.getContentType());
        String name = request.getEffectiveName();
        if (name != null) {
            if (!new File(name).exists()) {
                throw new FileNotFoundException(name);
            }
            builder.post(RequestBody.create(type, new File(name)));
        } else if (request.getBody() != null) {
            builder.post(RequestBody.create(type, request.getBody()));
        }

        Response response = HttpExecutor.execute(builder.build());
        ResponseBody body = response.body();
        try {
            if (!response.isSuccessful()) {
                throw new IOException(response.toString());
            }
            long total = body.contentLength();
            InputStream in = body.byteStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            long current = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                current += count;
                if (listener != null) {
                    listener.onProgress(current, total);
                }
            }
            MediaType bodyType = body.contentType();
            Charset charset = bodyType == null ? null : bodyType.charset();
            return out.toString(charset == null ? "UTF-8" : charset.name());
        } finally {
            body.close();
        }
    }

    @Override
    public void cancel(RequestDetails request) {
        HttpExecutor.cancelByTag(tagOf(request));
    }
}
