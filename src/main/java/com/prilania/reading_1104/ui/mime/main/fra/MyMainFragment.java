/*
 * Settings page of the main screen. A switch mirrors the personalised-ad preference held by
 * AdManager. Every row click goes through onClickCallback, which opens the matching screen by view
 * id, and the mine-position banner is shown each time the page resumes.
 */
package com.prilania.reading_1104.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.reading_1104.common.App;
import com.prilania.reading_1104.databinding.FraMainMyBinding;
import com.prilania.reading_1104.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.reading_1104.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {

        //个性化广告开关处理
        boolean isOpen = AdManager.getInstance().isPersonalizedAdEnabled(getActivity());
        // The switch is set before its listener is attached, so loading the stored value does not
        // write it back to AdManager.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved through AdManager straight away, with no confirm step.
                AdManager.getInstance().setPersonalizedAdEnabled(getActivity(), isChecked);
            }
        });

        // The permission-settings row is hidden when the page is built.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        // Rows are told apart by view id; an id not listed falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // The privacy page gets the privacy type plus the channel and privacy URL from App
                // as extras.
                Intent privacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName", "示例软件工作室");
                privacy.putExtra("replayAppName", "米瑞文学");
                privacy.putExtra("channelType", App.CHANNEL);
                privacy.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(privacy);
                break;
            case R.id.ll_yinsi_setting://隐私设置
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_tiaokuan://条款
                // The terms page gets the agreement type and the terms URL, but no channel extra,
                // unlike the privacy case.
                Intent tiaokuan = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                tiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaokuan.putExtra("replayCompanyName", "示例软件工作室");
                tiaokuan.putExtra("replayAppName", "米瑞文学");
                tiaokuan.putExtra("app_terms", App.TERMS_URL);
                startActivity(tiaokuan);
                break;
            case R.id.ll_personal_information_list://个人信息收集清单
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share://第三方个人信息共享清单
                skipAct(PersonalInformationListShareActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the binding's click handler to onClickCallback; without this, no row
        // responds.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again whenever the user returns to this
        // page.
        AdManager.getInstance().showBannerAd(getActivity(), AdPosition.MINE);
    }
}
