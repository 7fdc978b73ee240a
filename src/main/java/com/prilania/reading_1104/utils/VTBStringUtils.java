package com.prilania.reading_1104.utils;

import android.content.Context;

import com.jgo.mrwx.R;

public class VTBStringUtils {

    /**
     * The text shown with a permission request: what the app does with the access.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.mine_permissions_prompt);
    }
}
