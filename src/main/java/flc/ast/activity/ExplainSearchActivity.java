/*
 * Screen that searches remote resource sets for the typed text, shows the hits in a three-column
 * grid and keeps a search history as a JSON list of MySearchBean in shared preferences under
 * "EXPLAIN_SEARCH_RECORD". A tap on the start button reads the field into searchText and calls
 * searchData. A non-empty result then appends the text to the history through addSearchRecord and
 * redraws the history grid through showSearchRecord. Tapping a history chip copies its text back
 * into the field, and tapping a result opens MovieDetailsActivity with the item handed over
 * through that class's static fields.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.adapter.TextAdapter;
import flc.ast.bean.MySearchBean;
import flc.ast.databinding.ActivityExplainSearchBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResSetBeanExtraData;

import wech.zde.zvwo.R;

public class ExplainSearchActivity extends BaseAc<ActivityExplainSearchBinding> {

    private SearchAdapter searchAdapter;
    private TextAdapter textAdapter;
    /**
     * Text of the most recent search. It is set in onClickCallback before searchData runs, and
     * addSearchRecord and isRepeat later compare against it, so it must not change between the
     * request and its callback.
     */
    private String searchText = "";

    /**
     * Asks for page 1 with up to 20 sets tagged with searchText. The callback runs whether the
     * request succeeds or fails, and closes the loading dialog first in both cases.
     */
    private void searchData() {
        StkResApiUtil.getTagResourceSetsList(
            null,
            "http://api.movies.example/api/tag/getTagResourceSetsList/nxuBcvv01Am",
            this.searchText,
            StkResApi.createParamMap(1, 20),
            false,
            MyStkResMovieExtra.class,
            new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object result) {
                    StkResSetBeanExtraData stkResApiResult = (StkResSetBeanExtraData) result;
                    dismissDialog();
                    // Only a search with at least one hit is added to the history, so a search
                    // with no results never shows up as a record.
                    if (success && stkResApiResult != null && stkResApiResult.articleList != null && stkResApiResult.articleList.size() != 0) {
                        searchAdapter.setList(stkResApiResult.articleList);
                        mDataBinding.searchList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                        // The order matters: addSearchRecord writes the preference before
                        // showSearchRecord reads it back, so the new text appears in the grid
                        // straight away.
                        addSearchRecord();
                        showSearchRecord();
                    } else {
                        mDataBinding.searchList.setVisibility(View.GONE);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    }
                }
            }
        );
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvExplainSearchStart.setOnClickListener(this);
        mDataBinding.tvExplainSearchClear.setOnClickListener(this);
        // Both the history chips and the results use three columns per row.
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        textAdapter = new TextAdapter();
        mDataBinding.recordList.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        mDataBinding.searchList.setLayoutManager(new GridLayoutManager(mContext, 3));
        searchAdapter = new SearchAdapter();
        mDataBinding.searchList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.editMode = true;
    }

    /**
     * Appends searchText to the end of the stored list unless it is already there. In that case it
     * returns without writing, so records keep the order in which they were first searched.
     * Example: stored ["a","b"]; searching "a" leaves it as is, and searching "c" gives
     * ["a","b","c"].
     */
    private void addSearchRecord() {
        List<MySearchBean> list = new ArrayList<>();
        list.add(new MySearchBean(searchText));
        List<MySearchBean> dataList;
        String str = SPUtil.getString(mContext, "EXPLAIN_SEARCH_RECORD", "");
        if (!TextUtils.isEmpty(str)) {
            dataList = GsonUtils.fromJson(str, new TypeToken<List<MySearchBean>>() {
            }.getType());
            if (dataList != null && dataList.size() > 0) {
                if (isRepeat(dataList)) return;
                dataList.addAll(list);
                SPUtil.putString(mContext, "EXPLAIN_SEARCH_RECORD", GsonUtils.toJson(dataList));
            } else {
                SPUtil.putString(mContext, "EXPLAIN_SEARCH_RECORD", GsonUtils.toJson(list));
            }
        } else {
            SPUtil.putString(mContext, "EXPLAIN_SEARCH_RECORD", GsonUtils.toJson(list));
        }
    }

    /**
     * Writes an empty JSON array rather than removing the key. showSearchRecord then parses it to
     * an empty list and hides the history grid and its title.
     */
    private void clearRecord() {
        List<MySearchBean> list = new ArrayList<>();
        String json = GsonUtils.toJson(list);
        SPUtil.putString(mContext, "EXPLAIN_SEARCH_RECORD", json);
        showSearchRecord();
    }

    /**
     * Exact, case-sensitive match, so "Abc" and "abc" are kept as two records.
     */
    private boolean isRepeat(List<MySearchBean> dataList) {
        for (MySearchBean bean : dataList) {
            if (bean.getText().equals(searchText)) {
                return true;
            }
        }
        return false;
    }

    private void showSearchRecord() {
        // Both views start hidden and are shown only when the stored list holds at least one
        // record. An empty or missing preference therefore leaves the history section invisible.
        mDataBinding.recordList.setVisibility(View.GONE);
        mDataBinding.subTitleLayout.setVisibility(View.GONE);
        String str = SPUtil.getString(mContext, "EXPLAIN_SEARCH_RECORD", "");
        if (!TextUtils.isEmpty(str)) {
            List<MySearchBean> dataList = GsonUtils.fromJson(str, new TypeToken<List<MySearchBean>>() {
            }.getType());
            if (dataList == null || dataList.size() <= 0) {
                return;
            }
            textAdapter.setList(dataList);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.subTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        showSearchRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvExplainSearchClear:
                clearRecord();
                break;
            case R.id.tvExplainSearchStart:
                // The text is used exactly as typed. TextUtils.isEmpty only rejects null or zero
                // length, so a string of spaces still starts a search.
                searchText = mDataBinding.searchEdit.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.please_input_movie_name);
                    return;
                }
                searchData();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_explain_search;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The two grids share this callback, so the adapter instance decides whether a result or a
        // history chip was tapped.
        if (adapter == searchAdapter) {
            // The details screen receives the tapped result through static fields, which must be
            // set before startActivity. isColl and collBean are reset so that values from an
            // earlier launch do not carry over.
            MovieDetailsActivity.isColl = false;
            MovieDetailsActivity.myBean = searchAdapter.getItem(position);
            MovieDetailsActivity.collBean = null;
            startActivity(MovieDetailsActivity.class);
        } else {
            // a tapped history record is put back into the search field
            mDataBinding.searchEdit.setText(textAdapter.getItem(position).getText());
        }
    }
}
