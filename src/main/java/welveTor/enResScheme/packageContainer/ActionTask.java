/*
 * Runs one named action by matching the action string against six fixed names and executing the
 * matching branch. A value read once through mechanismOperatingRoutine.savCli steers branches 0, 3
 * and 4, which reset NoOpAdPopupController, open a URL through iterateMember.openUri, or start an
 * activity whose action is mechanismOperatingRoutine.infiniteResolve() plus a suffix. Branches 1
 * and 2 post fixed codes on MessageBus, branch 5 notifies iterateMember.listener, and an unmatched
 * name is only logged. Exceptions inside branches 0, 3, 4 and 5 are caught and logged rather than
 * passed to the caller.
 */
package welveTor.enResScheme.packageContainer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.res2.StringDecoder;

import welveTor.enResScheme.packageContainer.stringOverloaded.MessageBus;
import welveTor.enResScheme.packageContainer.stringOverloaded.MessageCodes;
import welveTor.instantiationChainAssociative.encapsulationResolveOverhead.NoOpAdPopupController;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

class ActionTask implements Runnable {

    /**
     * Name matched in run; it must be non-null, because run calls hashCode on it before any check.
     */
    final String action;

    ActionTask(String action) {
        this.action = action;
    }

    @Override public void run() {
        AppLogger.verbose(
                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33) + action);
        // Read once, before dispatch, so every branch sees the same value; it is read even for
        // actions that never use it.
        String value = mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));

        // Action names are decoded at runtime, so they are matched by hash code and then by equality
        String current = this.action;
        // Branch number from 0 to 5, or -1 for no match; a different string that shares one of
        // these hash codes still gets -1, because equals is checked after the hash.
        int index;
        switch (current.hashCode()) {
            case -1752090986:
                index = current.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33)) ? 3 : -1;
                break;
            case -1371179664:
                index = current.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{})) ? 0 : -1;
                break;
            case -1284305923:
                index = current.equals(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33)) ? 2 : -1;
                break;
            case 716725570:
                index = current.equals(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 926873033:
                index = current.equals(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 2138545338:
                index = current.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{})) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }

        // Matching is done in the first switch, so the string comparison runs once and this switch
        // works only on the integer.
        switch (index) {
            case 0: {
                try {
                    // The constant is the receiver of equals, so a null value simply fails this
                    // test; the first path also requires infiniteResolve() to end with a fixed
                    // suffix, and if it does not, the value is tested again below.
                    if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}).equals(value)
                            && mechanismOperatingRoutine.infiniteResolve().endsWith(StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}))) {
                        NoOpAdPopupController.getInstance().onReset();
                    } else if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}))) {
                        // The URL is read with a different key from value; a null or empty result
                        // opens nothing.
                        String url = mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        if (!TextUtils.isEmpty(url)) {
                            iterateMember.openUri(url);
                        }
                    } else {
                        // If getActivity returns null, startActivity below throws, and the catch
                        // logs the message instead of propagating it.
                        Context context = iterateMember.getActivity();
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                mechanismOperatingRoutine.savCli(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33)));
                        // The intent names no component, so Android resolves it by this
                        // concatenated action alone.
                        activityIntent.setAction(mechanismOperatingRoutine.infiniteResolve() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        context.startActivity(activityIntent);
                    }
                } catch (Exception e) {
                    // This branch catches Exception only, while branches 3, 4 and 5 catch
                    // Throwable, so an Error raised here leaves run.
                    AppLogger.error(
                            StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33) + e.getMessage());
                }
                break;
            }
            case 1: {
                // Branches 1 and 2 ignore value and post only a message code with a null payload.
                MessageBus.getInstance().dispatchMessage(MessageCodes.CODE_10, null);
                break;
            }
            case 2: {
                MessageBus.getInstance().dispatchMessage(MessageCodes.CODE_11, null);
                break;
            }
            case 3: {
                try {
                    Context context = iterateMember.getActivity();
                    // The first test uses contains rather than equals, so a value that contains
                    // the substring takes this path even if it also equals the string tested next.
                    if (!TextUtils.isEmpty(value) && value.contains(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33))) {
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        activityIntent.setAction(mechanismOperatingRoutine.infiniteResolve() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        context.startActivity(activityIntent);
                    } else if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}))) {
                        // This savCli form also takes the activity context, unlike the
                        // one-argument call used for value.
                        String url = mechanismOperatingRoutine.savCli(
                                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}),
                                context);
                        if (!TextUtils.isEmpty(url)) {
                            iterateMember.openUri(url);
                        }
                    } else {
                        // Fallback: the extra holds whatever savCli returns for the key, including
                        // null.
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                mechanismOperatingRoutine.savCli(
                                        StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}),
                                        context));
                        activityIntent.setAction(mechanismOperatingRoutine.infiniteResolve() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        context.startActivity(activityIntent);
                    }
                } catch (Throwable e) {
                    AppLogger.error(
                            StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33) + e.getMessage());
                }
                break;
            }
            case 4: {
                try {
                    Context context = iterateMember.getActivity();
                    // Same three-way structure as branch 3, but with different keys and extra
                    // values.
                    if (!TextUtils.isEmpty(value) && value.contains(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33))) {
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}));
                        activityIntent.setAction(mechanismOperatingRoutine.infiniteResolve() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        context.startActivity(activityIntent);
                    } else if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}))) {
                        String url = mechanismOperatingRoutine.savCli(
                                StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                context);
                        if (!TextUtils.isEmpty(url)) {
                            iterateMember.openUri(url);
                        }
                    } else {
                        Intent activityIntent = new Intent();
                        activityIntent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                mechanismOperatingRoutine.savCli(
                                        StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33),
                                        context));
                        activityIntent.setAction(mechanismOperatingRoutine.infiniteResolve() + StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33));
                        context.startActivity(activityIntent);
                    }
                } catch (Throwable e) {
                    AppLogger.error(
                            StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}) + e.getMessage());
                }
                break;
            }
            case 5: {
                AppLogger.verbose(
                        StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}));
                try {
                    // onComplete is called only when a listener is set, and anything it throws is
                    // logged here.
                    if (iterateMember.listener != null) {
                        AppLogger.verbose(
                                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                                StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}));
                        iterateMember.listener.onComplete();
                    }
                } catch (Throwable e) {
                    AppLogger.error(
                            StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                            StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -33, new byte[]{}) + e.getMessage());
                }
                break;
            }
            default: {
                // An unmatched action does nothing except log its own name.
                AppLogger.verbose(
                        StringDecoder.decodeSeedFirst((byte) -33, new byte[]{}, new byte[]{}),
                        StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -33) + this.action);
            }
        }
    }
}
