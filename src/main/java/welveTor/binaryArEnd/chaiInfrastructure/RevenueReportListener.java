/*
 * Forwards each revenue event to the native fleCreatePr on the UI thread, but only while a current
 * activity exists; otherwise the event is dropped.
 */
package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RevenueListener;

class RevenueReportListener implements RevenueListener {
    @Override
    public void onRevenueEvent(String adRevenue, Integer adRevenuePrecision, String adNetwork) {
        netFlRecord.runOnActivity(new Runnable() {
            @Override
            public void run() {
                netFlRecord.fleCreatePr(adRevenue, adRevenuePrecision, adNetwork);
            }
        });
    }
}
