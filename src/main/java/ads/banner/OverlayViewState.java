package ads.banner;

import android.view.ViewGroup;

import app.res2.StringDecoder;

import welveTor.binaryArEnd.queue.NativeBridge;
import welveTor.instantiationChainAssociative.breaIfModeling.whavo.TouchInterceptLayout;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * A generic state holder for overlay data.
 *
 * @param <T> the type of optional payload data associated with this overlay state
 */
public class OverlayViewState<T> {

    /** Log tag for diagnostic output. */
    private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -91);

    /** The title text; read as an empty string when null. */
    private String title;

    /** The description text; read as an empty string when null. */
    private String description;

    /** The container view group. */
    private ViewGroup container;

    /** The subtitle text; read as an empty string when null. */
    private String subtitle;

    /** The layout whose touch point and bounds are logged by {@link #logPosition(int)}. */
    private TouchInterceptLayout anchor;

    /** Priority value, 0 by default. */
    private int priority;

    /** Optional payload associated with this overlay. */
    private T payload;

    /** Optional identifier string. */
    private String identifier;

    /** Progress value, -1.0 by default. */
    private double progress;

    /** Whether the overlay is expanded. */
    private boolean expanded;

    /** Whether the overlay is visible. */
    private boolean visible;

    /** Whether the overlay is enabled; written by both {@link #setEnabled} and {@link #setEnabledValue}. */
    private boolean enabled;

    /** Whether the overlay is clickable. */
    private boolean clickable;

    /** The banner view associated with this overlay. */
    private BannerView adView;

    /** Selection index, -1 by default. */
    private int selectedIndex;

    /**
     * Creates a new OverlayViewState with default field values.
     * <p>Priority defaults to 0, progress to -1.0, selectedIndex to -1,
     * and boolean flags to false.</p>
     */
    public OverlayViewState() {
        this.selectedIndex = -1;
        this.priority = 0;
        this.clickable = false;
        this.expanded = false;
        this.visible = false;
        this.enabled = false;
        this.progress = -1.0;
    }

    /**
     * Checks if this overlay is enabled.
     *
     * @see #setEnabled(boolean)
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the associated banner view.
     *
     * @return the banner view
     * @see #setAdView(BannerView)
     */
    public BannerView getAdView() {
        return this.adView;
    }

    /**
     * Returns the title of this overlay.
     *
     * @return the title text or empty string if unset
     * @see #setTitle(String)
     */
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    /**
     * Checks if this overlay is clickable.
     *
     * @see #setClickable(boolean)
     */
    public boolean isClickable() {
        return this.clickable;
    }

    /**
     * Returns the subtitle of this overlay.
     *
     * @return the subtitle text or empty string if unset
     * @see #setSubtitle(String)
     */
    public String getSubtitle() {
        return this.subtitle == null ? "" : this.subtitle;
    }

    /**
     * Returns the progress value of this overlay.
     *
     * @see #setProgress(double)
     */
    public double getProgress() {
        return this.progress;
    }

    /**
     * Returns the current selection index.
     *
     * @return the selected index, -1 by default
     * @see #setSelectedIndex(int)
     */
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Returns the anchor layout.
     *
     * @see #setAnchor(TouchInterceptLayout)
     */
    public TouchInterceptLayout getAnchor() {
        return this.anchor;
    }

    /**
     * Returns the identifier, which may be null.
     *
     * @see #setIdentifier(String)
     */
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Returns the payload associated with this overlay.
     *
     * @see #setPayload(Object)
     */
    public T getPayload() {
        return this.payload;
    }

    /**
     * Checks if this overlay is enabled.
     *
     * @see #setEnabledValue(boolean)
     */
    public boolean isEnabledValue() {
        return this.enabled;
    }

    /**
     * Logs the anchor's touch point and bounds, the touch offset relative to the anchor
     * and that offset as a fraction of the anchor's size, then reports the fractions
     * together with the given state. Does nothing when no anchor is set.
     *
     * @param state the value passed to {@link AdNetwork#describe(int)} for the report
     */
    public void logPosition(int state) {
        if (this.anchor != null) {
            float xPos = this.anchor.getTouchX();
            float yPos = this.anchor.getTouchY();
            float viewX = this.anchor.getX();
            float viewY = this.anchor.getY();
            // Log touch coordinates and anchor position
            AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + xPos + StringDecoder.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + yPos + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + viewX + StringDecoder.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + viewY);

            // Offsets relative to the anchor and as fractions of its size
            float deltaX = xPos - viewX;
            float deltaY = yPos - viewY;
            float deltaXRatio = deltaX / this.anchor.getWidth();
            float deltaYRatio = deltaY / this.anchor.getHeight();

            AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -91) + deltaX + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -91) + deltaY + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -91) + this.anchor.getWidth() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + this.anchor.getHeight() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + deltaXRatio + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + deltaYRatio);

            NativeBridge.stringOverloaded(StringDecoder.decodeSeedFirst((byte) -91, new byte[]{}, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + AdNetwork.describe(state) + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}) + deltaXRatio + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -91) + deltaYRatio);
        }
    }

    /**
     * Returns the container view group.
     *
     * @return the container ViewGroup, or null if not set
     */
    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Returns the description of this overlay.
     *
     * @return the description text or empty string if unset
     * @see #setDescription(String)
     */
    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    /**
     * Returns the priority value.
     *
     * @see #setPriority(int)
     */
    public int getPriority() {
        return this.priority;
    }

    /**
     * Returns whether the overlay is expanded.
     *
     * @return true when expanded, false otherwise
     * @see #setExpanded(boolean)
     */
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Returns whether the overlay is visible.
     *
     * @see #setVisible(boolean)
     */
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Sets the visibility state of this overlay.
     *
     * @param visible true to make visible, false to hide
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Updates the title of this overlay.
     *
     * @param title the title text (can be null)
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Updates the description of this overlay.
     *
     * @param description the description text (can be null)
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the anchor layout used by {@link #logPosition(int)}.
     *
     * @param anchor the TouchInterceptLayout to use
     */
    public void setAnchor(TouchInterceptLayout anchor) {
        this.anchor = anchor;
    }

    /**
     * Sets whether this overlay is enabled; same effect as {@link #setEnabledValue(boolean)}.
     *
     * @param enabled true to enable, false to disable
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the identifier of this overlay.
     *
     * @param id the identifier string (can be null)
     */
    public void setIdentifier(String id) {
        this.identifier = id;
    }

    /**
     * Updates whether the overlay is expanded.
     *
     * @param newExpanded true to expand the overlay, false otherwise
     */
    public void setExpanded(boolean newExpanded) {
        this.expanded = newExpanded;
    }

    /**
     * Updates whether the overlay is clickable.
     *
     * @param newClickable true to make clickable, false otherwise
     */
    public void setClickable(boolean newClickable) {
        this.clickable = newClickable;
    }

    /**
     * Sets the current selection index.
     *
     * @param index the selection index
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Sets the priority value.
     *
     * @param newPriority the priority value
     */
    public void setPriority(int newPriority) {
        this.priority = newPriority;
    }

    /**
     * Sets the container view group.
     *
     * @param container the ViewGroup to use
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Sets whether this overlay is enabled; same effect as {@link #setEnabled(boolean)}.
     *
     * @param enabled true to enable, false to disable
     */
    public void setEnabledValue(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the payload associated with this overlay.
     *
     * @param payload the value to associate with this overlay (can be null)
     */
    public void setPayload(T payload) {
        this.payload = payload;
    }

    /**
     * Updates the subtitle of this overlay.
     *
     * @param subtitle the subtitle text (can be null)
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Sets the progress value.
     *
     * @param progress the progress value
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Sets the associated banner view.
     *
     * @param adView the BannerView instance
     */
    public void setAdView(BannerView adView) {
        this.adView = adView;
    }
}
