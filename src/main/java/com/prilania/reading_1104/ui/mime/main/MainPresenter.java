/*
 * Fills the local database on first start and reports back to MainView. ensureDataInitialized
 * checks a persisted initData flag. When the flag is unset, two book batches are queued and
 * downloaded one at a time, each started from the previous batch's onNext. One class-book set is
 * then imported, and only after that is the flag set, the loading dialog hidden and
 * onInitDataComplete called. Every download goes through requestDataByDataId, which first resolves
 * a dataId to a file address and then fetches that file.
 */
package com.prilania.reading_1104.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.entitys.DataBean;
import com.prilania.reading_1104.entitys.VtbBaseResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BaseCommonPresenter<MainView> implements InitDataPresenter {

    /**
     * Holds the book batches still to download; downloadBookBatch takes from the head, so batches
     * run in the order they were queued.
     */
    Queue<DataBean> dataQueue = new LinkedBlockingQueue<>();
    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * 批量下载数据
     */
    private void downloadBookBatch(Context context) {
        DataBean dataBean = dataQueue.poll();
        requestDataByDataId(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // Serialising the untyped response and parsing it again turns the generic object
                // into typed entities; importClassBooks and requestDataByDataId use the same round
                // trip.
                List<BookEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<BookEntity>>() {
                }.getType());

                for (BookEntity entity : list) {
                    // Each entity gets id 0 and the batch's name as its kind, so rows from the two
                    // batches can be told apart by kind.
                    entity.setId(0L);
                    entity.setKind(dataBean.getName());
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getBookDao()
                        .insert(list);
                if(!dataQueue.isEmpty()){
                    downloadBookBatch(context);
                }else{
                    //说明所有数据已经下载完成，须要再去下载其他数据
                    importClassBooks(context);
                }
            }
        });
    }

    private void queueInitialBooks(Context context) {
        dataQueue.add(new DataBean("小说1", "EFYIBPEJ985893343684997120"));
        dataQueue.add(new DataBean("小说2", "NGRTRSZQ986676658365018112"));
        downloadBookBatch(context);
    }

    /**
     * 加载其他数据
     */
    private void importClassBooks(Context context) {
        requestDataByDataId("LKWNQETS1017144824878608384", new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                List<ClassBookEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<ClassBookEntity>>() {}.getType());
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getClassBookDao()
                        .insert(list);
                // The flag is written only after both book batches and the class books are stored.
                // If any request stops the chain earlier, the flag stays unset and the next
                // ensureDataInitialized call repeats the whole import.
                SPUtils.getInstance().put("initData", true);
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    @Override
    public void ensureDataInitialized(Context context) {
        if (!SPUtils.getInstance().getBoolean("initData")) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            queueInitialBooks(context);
        } else {
            // With data already present, completion is still posted to the main thread after a
            // 100-microsecond delay instead of being called inline.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }
    }

    /**
     * 通过链接获取信息
     *
     * @param url      要获取信息的链接
     * @param callBack 回调
     */
    public void fetchJsonFromUrl(String url, SimpleMyCallBack callBack) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), callBack);
    }

    /**
     * 通过dataId获取云端的数据
     *
     * @param dataId
     * @param callBack
     */
    public void requestDataByDataId(String dataId, SimpleMyCallBack callBack) {
        //建立http请求
        String requestUrl = "http://resource.datahub.example/data/getOssUrlByDataId?dataId=" + dataId;
        newMyConsumer(mApiWrapper.commonRequest_get_object(requestUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult result = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // Code 10000 marks success, with data holding the file address. Any other code
                // shows the server message, or a fallback text when it is empty, and the caller's
                // callBack is never reached.
                if (result.getCode() == 10000) {
                    // 获取文件的地址，再次根据地址获取数据
                    fetchJsonFromUrl(result.getData().toString(), callBack);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }
        });
    }
}
