package welveTor.enResScheme.packageContainer.binarySav;

import okhttp3.OkHttpClient;

/**
 * What a {@link RetryRequest} shares with its sender: the HTTP client, the attempt limit, the options a server
 * answer may set, and a count of the retries made.
 */
public class RetryContext {
    Object configuration;
    OkHttpClient httpClient;
    int maxAttempts;
    int firstIntOption;
    int secondIntOption;
    int thirdIntOption;
    int retryAttempts;

    void setFirstIntOption(int value) {
        firstIntOption = value;
    }

    void setSecondIntOption(int value) {
        secondIntOption = value;
    }

    void setThirdIntOption(int value) {
        thirdIntOption = value;
    }

    void onRetryAttempt() {
        retryAttempts++;
    }
}
