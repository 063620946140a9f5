package welveTor.binaryArEnd.chaiInfrastructure;

import SeldaZa.RewardListener;

class LogCallbackAdapter implements RewardListener {
    @Override
    public void onRewardEvent(String key, Integer value, String data) {
        netFlRecord.runOnActivity(new Runnable() {
            @Override
            public void run() {
                netFlRecord.fleCreatePr(key, value, data);
            }
        });
    }
}
