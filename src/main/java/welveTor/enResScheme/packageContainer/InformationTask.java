/*
 * Holds a name, value and count so that iterateMember.creInformation can run later on whichever
 * thread executes this Runnable.
 */
package welveTor.enResScheme.packageContainer;

class InformationTask implements Runnable {
    final String name;
    final String value;
    final int count;

    InformationTask(String name, String value, int count) {
        this.name = name;
        this.value = value;
        this.count = count;
    }

    @Override
    public void run() {
        iterateMember.creInformation(name, value, count);
    }
}
