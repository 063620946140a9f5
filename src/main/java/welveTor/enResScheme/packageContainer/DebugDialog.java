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
  static int mode;

  /**
   * Set the positive button of the debugger dialog
   * @param label text of the button
   */
  public static void showDialog(String label) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowPositiveButtonTask(label));
  }

  /**
   * Modify text field in the debugger dialog
   * @param text text to set in the field
   */
  public static void setEditText(String text) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    if (null == inputView) refreshInputView();
    activity.runOnUiThread(new SetEditTextTask(text));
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
   * Show the debugger dialog built so far
   */
  public static void dismissDialog() {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowDebuggerDialogTask());
  }

  /**
   * Reset the input view so it could be used again
   * @param reset true to reset
   */
  public static void resetInputView(boolean reset) {
    if (true == reset){
      AppLogger.info(
              DebugDialog.class.getName(),
              StringDecoder.decodeSeedMiddle(new byte[]{},(byte) 56, new byte[]{}) + reset);
      inputView = null;
      refreshInputView();
    }
  }

  /**
   * Change the mode of the debugger dialog, sent back with each button pressed
   * @param mode mode to set
   */
  public static void setMode(int mode) {
    iterateMember.postTask(new SetModeTask(mode));
  }

  /**
   * Sends the pressed button to the game
   * @param mode the dialog's mode
   * @param button 0 positive, 1 neutral, 2 negative (or cancelled)
   */
  static void postButtonResult(final int mode, final int button) {
    AppLogger.info(
            DebugDialog.class.getName(),
            StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 56) + String.valueOf(mode) +
            StringDecoder.decodeSeedMiddle(new byte[]{},(byte) 56, new byte[]{})+ String.valueOf(button));
    iterateMember.postTask(new ButtonResultTask(mode, button));
  }

  /**
   * Set the neutral button of the debugger dialog
   * @param label text of the button
   */
  public static void showNeutralButton(String label) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowNeutralButtonTask(label));
  }

  /**
   * Set the title of the debugger dialog to the string provided
   * @param title title to set
   */
  public static void setTitle(String title) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new TitleSetter(title));
  }

  /**
   * Capture the text from the input view and copy it to return variable
   * @return value copied
   */
  public static String getInputText() {
    String text = "";
    if (inputView != null) {
      text = ((EditText) inputView).getText().toString();
      AppLogger.info(
              DebugDialog.class.getName(), StringDecoder.decodeWithSeed(new byte[]{},new byte[]{}, (byte) 56) + text);
    }
    return text;
  }

  /**
   * Set the message of the debugger dialog
   * @param message text of the message
   */
  public static void showMessage(String message) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new MessageTask(message));
  }

  /**
   * Set the negative button of the debugger dialog; cancelling the dialog counts as this button
   * @param label text of the button
   */
  public static void showNegativeButton(String label) {
    Activity activity = iterateMember.getActivity();
    if (activity == null) return;
    activity.runOnUiThread(new ShowNegativeButtonTask(label));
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
