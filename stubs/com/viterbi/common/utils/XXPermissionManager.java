// Stand-in for the maker's framework class XXPermissionManager, which can't be had: asks for
// permissions after a confirm prompt and reports whether they are held.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean showDenied,
                                                               String title, String message, boolean showPrompt, String prompt,
                                                               PermissionListener listener, String... permissions) {
        request(fragment.requireActivity(), fragment.getChildFragmentManager(), title, message, showPrompt, prompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showConfirm, boolean showDenied,
                                                               String title, String message, boolean showPrompt, String prompt,
                                                               PermissionListener listener, String... permissions) {
        request(activity, activity.getSupportFragmentManager(), title, message, showPrompt, prompt, listener, permissions);
    }

    /**
     * Answers true at once where every permission is held; otherwise shows the confirm prompt
     * (message, then the prompt text when showPrompt), and on confirm makes the system's request.
     * Cancel answers false.
     */
    private static void request(Context context, FragmentManager fm, String title, String message, boolean showPrompt,
                                String prompt, PermissionListener listener, String[] permissions) {
        if (allHeld(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(context, title, showPrompt ? message + "\n\n" + prompt : message,
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        RequestFragment fragment = new RequestFragment();
                        fragment.permissions = permissions;
                        fragment.listener = listener;
                        fm.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
                    }

                    @Override
                    public void cancel() {
                        listener.requestResult(false);
                    }
                });
    }

    /** All-files access is checked with Environment.isExternalStorageManager from SDK 30. */
    private static boolean manageAsSetting(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Whether the app has all-files access to the primary external storage. */
    private static boolean isStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    /**
     * All-files access stands for the read and write storage permissions on every SDK, asked for
     * after the settings page from SDK 30.
     */
    private static List<String> runtimePermissions(String[] permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                result.add(permission);
            }
        }
        return result;
    }

    private static boolean allHeld(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (manageAsSetting(permission) && !isStorageManager()) {
                return false;
            }
        }
        for (String permission : runtimePermissions(permissions)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that makes the system's request and answers when it returns: the
     * all-files-access settings page first where asked for, then the runtime permissions.
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "XXPermissionManager.RequestFragment";
        private static final int REQUEST_SETTINGS = 1024;
        private static final int REQUEST_RUNTIME = 1025;

        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system without a caller to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            for (String permission : permissions) {
                if (manageAsSetting(permission) && !isStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName()));
                    startActivityForResult(intent, REQUEST_SETTINGS);
                    return;
                }
            }
            requestRuntime();
        }

        private void requestRuntime() {
            List<String> runtime = runtimePermissions(permissions);
            if (runtime.isEmpty()) {
                answer();
            } else {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SETTINGS) {
                requestRuntime();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_RUNTIME) {
                answer();
            }
        }

        private void answer() {
            boolean granted = allHeld(requireContext(), permissions);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.requestResult(granted);
        }
    }
}
