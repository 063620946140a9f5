/*
 * Tracks a named item's count, hits, rate and a derived score, and orders items by ascending
 * score. Callers call setRate with a total before computeScore, because the score subtracts the
 * current rate from hits per baseline.
 */
package ads.banner;

import android.annotation.SuppressLint;

import app.res2.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class ScoredItem implements Comparable<ScoredItem> {
    private String name;
    private int hits;
    private int count;
    private double rate;
    private double score;
    private boolean active;

    /**
     * Starts the item with a count of 0 and marks it active.
     */
    public ScoredItem(String name){
        this(name, 0, true);
    }

    public ScoredItem (String name, int count, boolean active){
        this.name = name;
        this.count = count;
        this.active = active;
        this.rate = 0d;
        this.score = 0d;
        this.hits = 0;
    }

    /**
     * Supplying only a count marks the item inactive.
     */
    public ScoredItem (String name, int count){
        this(name, count, false);
    }

    public int getHits() {
        return hits;
    }

    /**
     * Setting a count always clears the active flag; only reset sets it again.
     */
    public void setCount(int count) {
        this.count = count;
        this.active = false;
    }

    /**
     * The score is hits divided by baseline, minus rate. For example, 3 hits, a baseline of 6 and
     * a rate of 0.2 give 0.3. A baseline of zero or less makes the first term 0, so the score is
     * minus the rate.
     */
    public void computeScore(double baseline) {
        double currentVal = 0d;
        if(baseline > 0){
            currentVal = hits / baseline;
        }
        this.score = currentVal - rate;
    }

    public String getName() { return name; }

    public boolean isActive() { return active; }
    public int getCount() { return count; }
    public double getScore() {return score; }

    /**
     * Orders by ascending score, so sorting puts the lowest score first.
     */
    @Override
    public int compareTo(ScoredItem other) {
        if(other.getScore() > this.getScore()){
            return -1;
        }else if(other.getScore() == this.getScore()){
            return 0;
        }else{
            return 1;
        }
    }
    public void incrementHits(){
        this.hits++;
    }

    /**
     * Joins name, count, rate, score and hits, with separators from StringDecoder.
     */
    public String toString(){
        return new StringBuilder()
                .append(getName())
                .append(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x3D, new byte[]{}))
                .append(getCount())
                .append(StringDecoder.decodeSeedFirst((byte) 0x3D, new byte[]{}, new byte[]{}))
                .append(getRate())
                .append(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3D))
                .append(getScore())
                .append(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x3D))
                .append(getHits())
                .append(StringDecoder.decodeSeedFirst((byte) 0x3D, new byte[]{}, new byte[]{}))
                .toString();
    }

    /**
     * The rate is the count's share of the total; for example, a count of 2 out of 8 gives 0.25. A
     * total of zero or less gives 0 instead of dividing.
     */
    public void setRate(double total) {
        if(total <= 0){
            this.rate = 0d;
            return;
        }
        this.rate = this.count / total;
    }

    /**
     * Zeroes the count and marks the item active again, leaving hits, rate and score as they were.
     */
    public void reset(){
        this.count = 0;
        this.active = true;
    }

    public double getRate(){
        return this.rate;
    }
}
