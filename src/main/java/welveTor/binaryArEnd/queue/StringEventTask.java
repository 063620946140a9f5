package welveTor.binaryArEnd.queue;

import android.app.Activity;


/** A string event (name, value) from sendStringTask: reported as a pair, to the report backend and the analytics components. */
class StringEventTask implements Runnable {
    final Activity activity;
    final String name;
    final String value;

    StringEventTask(Activity activity, String name, String value) {
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        new PairEventTask(name, value).run();
    }
}
