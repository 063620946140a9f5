package welveTor.instantiationChainAssociative.logging.core;

import android.os.AsyncTask;

/** The framework's AsyncTask under the name the image loader uses. */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
