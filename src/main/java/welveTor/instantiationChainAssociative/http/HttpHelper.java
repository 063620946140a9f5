package welveTor.instantiationChainAssociative.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public static void getAsync(String url, ResponseCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new ResponseCallbackOne(callback));
    }
}
