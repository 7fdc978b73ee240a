/*
 * Hosts the main screen: four page fragments in a ViewPager2 with swiping turned off, so the four
 * radio buttons are the only way to change pages. Checking a button moves the pager, and a page
 * change checks the matching button with the listener detached, so the two do not feed each other.
 * After the first layout pass the activity asks MainPresenter to make sure the local book data
 * exists. When the presenter reports completion through onInitDataComplete, the three content
 * pages reload from the database.
 */
package com.prilania.reading_1104.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.reading_1104.databinding.ActivityMainBinding;
import com.prilania.reading_1104.ui.mime.main.fra.MyMainFragment;
import com.prilania.reading_1104.ui.mime.main.fra.OneMainFragment;
import com.prilania.reading_1104.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.reading_1104.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, InitDataPresenter> implements MainView {


    /**
     * Indexed by pager position in onPageSelected, so its order must match mFragmentList and the
     * ids handled in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter pagerAdapter = new MainPager2Adapter(this, mFragmentList);

        // With four pages, a limit of 4 keeps every page's fragment alive beside the current one.
        // onInitDataComplete relies on this when it calls getData on pages the user has not
        // opened.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(pagerAdapter);
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // Detaching the listener first keeps setChecked from calling back into
                // setCurrentItem for a page that is already selected.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        createPresenter(new MainPresenter(this));
        // The listener removes itself on its first call, so the data check runs once, after the
        // first layout and after createPresenter above has supplied the presenter.
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
               presenter.ensureDataInitialized(mContext);
            }
        });
        AdManager.getInstance().showInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onInitDataComplete() {
        // myFra is left out because MyMainFragment has no database-backed content to reload.
        oneFra.getData();
        twoFra.getData();
        threeFra.getData();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; the button losing its check also fires, with
            // isChecked false, and is ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;

                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isNetWork) {

    }

}
