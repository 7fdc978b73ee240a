/*
 * Tests the mine page, the fourth fragment ("f3"): its ad switch keeping its state, and each row
 * opening a screen with the expected text and list size whose back button finishes it. minePage
 * launches a new main activity on each call, so calling it twice in one test is a second start
 * with the same preferences. setUp starts every test from a fresh install.
 */
package com.prilania.reading_1104.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.prilania.reading_1104.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall(Launch.DATA);
    }

    private static View minePage() throws Exception {
        FragmentActivity main = (FragmentActivity) Launch.launchedWithData();
        main.findViewById(R.id.rb_my).performClick();
        // The fragment is created only after the click, so the test waits until its tag resolves.
        Launch.until(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        return main.getSupportFragmentManager().findFragmentByTag("f3").getView();
    }

    @Test
    public void theAdSwitchKeepsItsChangeForTheNextStart() throws Exception {
        Switch adSwitch = minePage().findViewById(R.id.st_gxh);
        // On a fresh install the switch starts on.
        assertTrue(adSwitch.isChecked());
        adSwitch.performClick();
        // A second minePage call builds a new main activity, which reads the switch as off.
        assertFalse(((Switch) minePage().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void eachRowOpensItsScreenWhoseBackClosesIt() throws Exception {
        View page = minePage();
        // The two list screens show entries from these arrays; the first entry, with its '|'
        // removed, must appear, and the row count must equal the array length.
        String[] info = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.personal_information_list);
        String[] share = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.personal_information_share);
        int[] rows = {R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan,
                R.id.ll_personal_information_list, R.id.ll_personal_information_list_share};
        String[] shown = {"米瑞文学版本 1.0", "意见反馈", "隐私政策米瑞文学（以下称“本应用”）由示例软件工作室提供",
                "用户协议欢迎使用米瑞文学（以下称“本应用”）。本协议是您与示例软件工作室", info[0].replace("|", ""), share[0].replace("|", "")};
        // The first four screens have no rc_list, which counts as 0 items.
        int[] items = {0, 0, 0, 0, info.length, share.length};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            // Takes the screen the row started and builds it by hand, as Robolectric does not run
            // it.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // The condition is already true, so until skips its loop and only idles the looper for
            // 200 ms, letting the screen fill its views.
            Launch.until(() -> true);
            String text = Launch.text(screen.getWindow().getDecorView());
            // The screen text is the failure message, so a mismatch shows what was on screen.
            assertTrue(text, text.contains(shown[i]));
            RecyclerView list = screen.findViewById(R.id.rc_list);
            // A screen without rc_list counts as 0 items.
            assertEquals(items[i], list == null ? 0 : list.getAdapter().getItemCount());
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
