package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardListener;

class RevenueReportListener implements RewardListener {
    @Override
    public void onRewardEvent(String adRevenue, Integer adRevenuePrecision, String adNetwork) {
        netFlRecord.runOnActivity(new Runnable() {
            @Override
            public void run() {
                netFlRecord.fleCreatePr(adRevenue, adRevenuePrecision, adNetwork);
            }
        });
    }
}
