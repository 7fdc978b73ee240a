package com.prilania.reading_1104.ui.mime.bookrack;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jgo.mrwx.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 阅读页: shows the text of the file at extra "FilePath" in a scrolling view. On leaving it returns
 * RESULT_OK with the float extra "currentProgress", the whole percent of the text read down to the
 * bottom of the screen.
 */
public class HwTxtPlayActivity extends AppCompatActivity {
    private ScrollView svText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hw_txt_play);
        File file = new File(getIntent().getStringExtra("FilePath"));
        svText = findViewById(R.id.sv_text);
        ((TextView) findViewById(R.id.tv_title)).setText(file.getName());
        ((TextView) findViewById(R.id.tv_content)).setText(readText(file));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("currentProgress", getReadProgress()));
        super.finish();
    }

    /**
     * Share of the text above the bottom edge of the screen, in whole percent; 0 before layout
     * and when no text is shown.
     */
    private float getReadProgress() {
        TextView content = (TextView) svText.getChildAt(0);
        int textHeight = content.getHeight();
        if (textHeight == 0 || content.length() == 0) {
            return 0;
        }
        int readHeight = Math.min(textHeight, svText.getScrollY() + svText.getHeight());
        return Math.round(readHeight * 100f / textHeight);
    }

    /**
     * Reads the file as UTF-8, or as GBK when it is not valid UTF-8 (the usual encoding of Chinese
     * .txt books).
     */
    private String readText(File file) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            byte[] bytes = out.toByteArray();
            try {
                return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            } catch (CharacterCodingException e) {
                return new String(bytes, Charset.forName("GBK"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.books_read_failed);
            return "";
        }
    }
}
