package welveTor.enResScheme.packageContainer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

/**
 * Exposes methods to control the debugger dialog
 */
public class DebugDialog {
  static AlertDialog.Builder dialogBuilder;
  static boolean builderPending = true;
  static View inputView;
  static int level;

  /**
   * Show the debugger dialog
   * @param s string to be shown in the dialog
   */
  public static void showDialog(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowDialogTask(s));
  }

  /**
   * Modify text field in the debugger dialog
   * @param s text to set in the field
   */
  public static void setEditText(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    if (null == inputView) refreshInputView();
    activity.runOnUiThread(new SetEditTextTask(s));
  }

  private static void createDialog() {
    if (!builderPending) {
      return;
    }
    AppLogger.info(
            DebugDialog.class.getName(),
            StringDecoder.decodeSeedFirst((byte) 56, new byte[]{}, new byte[]{}));
    dialogBuilder = new AlertDialog.Builder(iterateMember.getActivity());
    builderPending = false;
    dialogBuilder.setCancelable(false);
  }

  /**
   * Remove the debugger dialog
   */
  public static void dismissDialog() {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowDebuggerDialogTask());
  }

  /**
   * Reset the input view so it could be used again
   * @param b true to reset
   */
  public static void resetInputView(boolean b) {
    if (true == b){
      AppLogger.info(
              DebugDialog.class.getName(),
              StringDecoder.decodeSeedMiddle(new byte[]{},(byte) 56, new byte[]{}) + b);
      inputView = null;
      refreshInputView();
    }
  }

  /**
   * Change the level of debugger shown
   * @param messageLevel level to set
   */
  public static void setMode(int messageLevel) {
    iterateMember.postTask(new SetModeTask(messageLevel));
  }

  /**
   * Callback for sending a progress pair to the debugger
   * @param first first part of the pair to be shown
   * @param second second part of the pair to be shown
   */
  static void postProgressPair(final int first, final int second) {
    AppLogger.info(
            DebugDialog.class.getName(),
            StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 56) + String.valueOf(first) +
            StringDecoder.decodeSeedMiddle(new byte[]{},(byte) 56, new byte[]{})+ String.valueOf(second));
    iterateMember.postTask(new DebugLogTask(first, second));
  }

  /**
   * Set the label using the input string
   * @param s text to set on the label
   */
  public static void showNeutralButton(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowNeutralButtonTask(s));
  }

  /**
   * Set the title of the debugger dialog to the string provided
   * @param s title to set
   */
  public static void setTitle(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new TitleSetter(s));
  }

  /**
   * Capture the text from the input view and copy it to return variable
   * @return value copied
   */
  public static String getInputText() {
    String s = "";
    if (inputView != null) {
      s = ((EditText) inputView).getText().toString();
      AppLogger.info(
              DebugDialog.class.getName(), StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 56) + s);
    }
    return s;
  }

  /**
   * Set the label using the input string
   * @param s text to set on the label
   */
  public static void showMessage(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new MessageTask(s));
  }

  /**
   * Set the label using the input string
   * @param s text to set on the label
   */
  public static void showNegativeButton(String s) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowNegativeButtonTask(s));
  }

  private static void refreshInputView() {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new EditTextInitTask());
  }

  /**
   * First initialization of the dialog
   */
  static void initDialog() {
    createDialog();
  }

  @SuppressLint("NamingConventionWarning")
  static native void mousPrefixIm(int s, int f);
}
