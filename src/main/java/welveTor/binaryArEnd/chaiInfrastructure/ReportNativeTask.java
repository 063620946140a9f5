/*
 * Runnable that calls the native reBusinessFor method of netFlRecord.
 */
package welveTor.binaryArEnd.chaiInfrastructure;

class ReportNativeTask implements Runnable {
    @Override
    public void run() {
        netFlRecord.reBusinessFor();
    }
}
