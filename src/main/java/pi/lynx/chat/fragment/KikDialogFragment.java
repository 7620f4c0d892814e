package pi.lynx.chat.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * A dialog fragment whose Builder sets its title, message, buttons and dismiss callback, which
 * become an AlertDialog when the framework asks for one. The Builder writes straight into the
 * fragment's fields, so build returns that same configured instance.
 */
public class KikDialogFragment extends DialogFragment {
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;
	private DialogInterface.OnClickListener positiveListener;
	private DialogInterface.OnClickListener negativeListener;
	private DismissCallback dismissCallback;

	/** Told when the dialog goes. */
	public abstract static class DismissCallback {
		public abstract void onDismissed();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
		// A button appears only when its text was set; a null listener still gives a button that
		// simply closes the dialog.
		if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
		if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
		return builder.create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The optional callback runs after the framework's own dismiss handling.
		if (dismissCallback != null) dismissCallback.onDismissed();
	}

	public static class Builder {
		/**
		 * Each Builder owns exactly one fragment, so calling build twice returns the same object
		 * rather than a fresh dialog.
		 */
		private final KikDialogFragment dialog = new KikDialogFragment();

		public Builder(Resources resources) {
		}

		public Builder setMessage(String message) {
			dialog.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			dialog.title = title;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			// Cancelable is stored on the fragment, which applies it to every dialog it shows.
			dialog.setCancelable(cancelable);
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			dialog.positiveText = text;
			dialog.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			dialog.negativeText = text;
			dialog.negativeListener = listener;
			return this;
		}

		public Builder setDismissCallback(DismissCallback callback) {
			dialog.dismissCallback = callback;
			return this;
		}

		public KikDialogFragment build() {
			return dialog;
		}
	}
}
