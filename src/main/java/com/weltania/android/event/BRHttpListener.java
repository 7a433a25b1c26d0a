/*
 * OkHttp callback base that owns an optional loading dialog and moves each response or transport
 * failure onto the main thread. Both final Callback methods dismiss the dialog, then call
 * onSuccess or onFailure(Throwable, String); an exception from onSuccess also ends in onFailure.
 * checkSuccess turns a body into a BRResponse, and checkNetwork swaps the dialog for a retry
 * prompt when offline.
 */
package com.weltania.android.event;

import android.content.DialogInterface;
import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.weltania.android.R;
import com.weltania.android.core.BRAppContext;
import com.weltania.android.data.BRResponse;
import com.weltania.android.error.BRResponseException;
import com.weltania.android.ui.BRConfirmDialog;
import com.weltania.android.ui.BRDialog;
import com.weltania.android.ui.BRLoadingDialog;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;

import java.io.IOException;

import org.json.JSONException;

/**
 * HTTP请求事件监听器
 */
public abstract class BRHttpListener implements Callback {
    /**
     * Null when no tip or dialog was given; each dialog helper checks for that first.
     */
    private BRLoadingDialog loadingDialog;

    public BRHttpListener() {
        // The cast selects the String constructor, since a bare null would be ambiguous between
        // the two one-argument constructors.
        this((String) null);
    }

    /**
     * Displayed at once, so it stays visible while the request runs; an empty tip creates no
     * dialog.
     */
    public BRHttpListener(String loadingTips) {
        if (BRUtils.isNotEmpty(loadingTips)) {
            loadingDialog = new BRLoadingDialog(loadingTips);
            loadingDialog.display();
        }
    }

    public BRHttpListener(BRLoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    protected void dismissDialog() {
        if (BRUtils.isNotEmpty(loadingDialog)) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void hideDialog() {
        if (BRUtils.isNotEmpty(loadingDialog)) {
            loadingDialog.hide();
        }
    }

    public void showDialog() {
        if (BRUtils.isNotEmpty(loadingDialog)) {
            loadingDialog.show();
        }
    }

    private String getString(int resId) {
        return BRAppContext.getContext().getString(resId);
    }

    /**
     * Returns true when connected. Otherwise it drops the loading dialog, shows a prompt whose
     * first button opens a detail dialog and whose second runs retryListener, and returns false so
     * the caller skips the request.
     */
    public boolean checkNetwork(BRValueListener<BRConfirmDialog> retryListener) {
        if (!BRUtils.isNetworkConnected()) {
            hideDialog();

            BRLogger.d("..........................................." + loadingDialog);
            if (BRUtils.isNotEmpty(loadingDialog)) {
                loadingDialog.dismiss();
            }

            final BRConfirmDialog dialog = BRConfirmDialog.create(
                    BRUtils.isMiChannel() ? getString(R.string.weltania_mi_disconnect) : getString(R.string.weltania_disconnect_error))
                    .setFirstButton(R.string.weltania_detect_text, new BRValueListener<BRConfirmDialog>() {
                        @Override
                        public void onValue(BRConfirmDialog value) {
                            onDetect(value);
                        }

                        // Hides the prompt while a BRDialog is open and shows it again when that
                        // dialog is dismissed.
                        public void onDetect(final BRConfirmDialog dialog) {
                            dialog.hide();
                            new BRDialog() {
                                @Override
                                public void onDismiss(DialogInterface dialog2) {
                                    super.onDismiss(dialog2);
                                    dialog.show();
                                }
                            }.display();
                        }
                    })
                    .setSecondButton(R.string.weltania_retry_text, retryListener);

            dialog.display();
            BRLogger.d("..........................................."
                    + (BRUtils.isNotEmpty(loadingDialog) && loadingDialog.isShowing()));

            return false;
        }
        return true;
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        // An exception thrown by onSuccess reaches the worker's onFailure, which reports it like a
        // transport error.
        BRUtils.mainThread(new BRUtils.Worker() {
            @Override
            public void onRunning() throws Throwable {
                dismissDialog();
                onSuccess(response);
            }

            @Override
            protected void onFailure(Throwable e) {
                dismissDialog();
                BRHttpListener.this.onFailure(e, BRUtils.getMessage(e));
            }
        });
    }

    @Override
    public final void onFailure(Call call, final IOException exception) {
        BRUtils.mainThread(new BRUtils.Worker() {
            @Override
            protected void onRunning() throws Throwable {
                dismissDialog();
                BRHttpListener.this.onFailure(exception, BRUtils.getMessage(exception));
            }

            // Only reached if the subclass failure handler throws; the dialog is dismissed and the
            // worker's default handling takes over.
            @Override
            protected void onFailure(Throwable e) {
                dismissDialog();
                super.onFailure(e);
            }
        });
    }

    protected void onSuccess(Response response) throws Throwable {
    }

    /**
     * 检测是否请求成功
     */
    protected BRResponse checkSuccess(Response response) throws Throwable {
        // Declared outside the try so both catch blocks can log whatever body text was read.
        String data = "";
        try {
            data = response.body().string();
            BRResponse br = new BRResponse(data);
            if (!br.isSuccess()) {
                // Caught by neither handler below, so it reaches the caller; a reply lacking msg
                // or code instead fails in its constructor and lands in the JSONException branch.
                throw new BRResponseException(br);
            }
            return br;
        } catch (IOException e) {
            BRUtils.logData(data);
            throw new Throwable(getString(R.string.weltania_response_error));
        } catch (JSONException e) {
            BRUtils.logData(data);
            BRLogger.e(e, "Parsing failed");
            throw new Throwable(getString(R.string.weltania_analyze_failed));
        }
    }

    protected void onFailure(Throwable e, String msg) {
        // A message of exactly "Canceled" shows no toast, so cancelled calls stay quiet; every
        // failure is still logged.
        if (!TextUtils.equals(msg, "Canceled")) {
            BRUtils.shortToast(msg);
        }
        BRLogger.e(e, "Response error");
    }
}
