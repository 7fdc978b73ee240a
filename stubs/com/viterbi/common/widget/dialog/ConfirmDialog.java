// Stand-in for the maker's framework class ConfirmDialog, which can't be had: a dialog with a
// title, a message and cancel / confirm buttons.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jgo.mrwx.R;

public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vtb_dialog_confirm);
        ((TextView) findViewById(R.id.vtb_tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.vtb_tv_dialog_message)).setText(message);
        findViewById(R.id.vtb_tv_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.vtb_tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
