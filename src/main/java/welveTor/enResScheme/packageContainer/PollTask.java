/*
 * Runnable that passes its stored key and value to iterateMember.effPollIterative when run.
 */
package welveTor.enResScheme.packageContainer;

class PollTask implements Runnable {
    final String key;
    final String value;

    PollTask(String key, String value) { this.key = key; this.value = value; }

    @Override public void run() { iterateMember.effPollIterative(key, value); }
}
