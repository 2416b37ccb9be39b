/*
 * Lets the user search movies by name, shows up to 20 results in a three-column grid, and keeps a
 * grid of past search terms above them. Search history and collected movies are stored as JSON
 * lists in SPUtil under "HOME_SEARCH_RECORD" and "MY_COLL". Each change reads the whole list,
 * deserializes it, edits it and writes it back. A successful, non-empty search saves the term,
 * redraws the history and re-marks which results are already collected. The static searchText
 * outlives the activity, so onResume repeats the last query and picks up collection changes made
 * in the details screen, which edits the same "MY_COLL" list.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ResultCallback;

import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.adapter.TextAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.bean.MySearchBean;
import flc.ast.databinding.ActivityHomeSearchBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

import wech.zde.zvwo.R;

public class HomeSearchActivity extends BaseAc<ActivityHomeSearchBinding> {

    /**
     * Static, so it is shared across instances and kept after finish; while it is empty, onResume
     * skips the network query.
     */
    public static String searchText = "";
    private SearchAdapter searchAdapter;
    private TextAdapter textAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons are routed through the activity to onClickCallback, which tells them apart
        // by view id.
        mDataBinding.tvHomeSearchStart.setOnClickListener(this);
        mDataBinding.tvHomeSearchClear.setOnClickListener(this);

        //search history
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        textAdapter = new TextAdapter();
        mDataBinding.recordList.setAdapter(textAdapter);
        // History taps and result taps go to the same onItemClickCallback, which checks which
        // adapter sent the event by identity.
        textAdapter.setOnItemClickListener(this);

        //search results
        mDataBinding.searchList.setLayoutManager(new GridLayoutManager(mContext, 3));
        searchAdapter = new SearchAdapter();
        mDataBinding.searchList.setAdapter(searchAdapter);
        // Registering these child ids makes taps on the poster and the collect icon reach the
        // child listener; onItemClickCallback then branches on these same ids.
        searchAdapter.addChildClickViewIds(R.id.ivSearchItemImg, R.id.ivSearchItemColl);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
        searchAdapter.editMode = false;
    }

    @Override
    public void initData() {

    }

    /**
     * Writes an empty JSON array rather than removing the key, so showSearchRecord parses an empty
     * list and hides the history section.
     */
    private void clearRecord() {
        String json = GsonUtils.toJson(new ArrayList<>());
        SPUtil.putString(mContext, "HOME_SEARCH_RECORD", json);
        showSearchRecord();
    }

    /**
     * Hides the history grid and its title first, so a missing key, a null parse or an empty list
     * all leave them hidden; only a non-empty list shows them.
     */
    private void showSearchRecord() {
        mDataBinding.recordList.setVisibility(View.GONE);
        mDataBinding.subTitleLayout.setVisibility(View.GONE);
        String json = SPUtil.getString(mContext, "HOME_SEARCH_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MySearchBean> list = GsonUtils.fromJson(json, new TypeToken<List<MySearchBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                textAdapter.setList(list);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                mDataBinding.subTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests page 1 with page size 20, so only the first 20 matches for searchText are shown. In
     * the callback, a failure, a null result or an empty articleList all fall through to the
     * no-data state. On success, the order matters: addSearchRecord saves the term before
     * showSearchRecord reloads it, and showColl runs after setList so it marks the new items.
     */
    private void searchData() {
        StkResApiUtil.getTagResourceSetsList(null, "http://api.movies.example/api/tag/getTagResourceSetsList/UyneDVbXVnQ", searchText, StkResApi.createParamMap(1, 20), false, MyStkResMovieExtra.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object result) {
                // The cast is unchecked; on failure the result may be null, which the isSuc and
                // null check below handle before any field is read.
                StkResSetBeanExtraData<MyStkResMovieExtra> stkResSetBeanExtraData = (StkResSetBeanExtraData<MyStkResMovieExtra>) result;
                // Dismisses the loading dialog before either outcome, so it closes on success,
                // empty results and failure alike.
                dismissDialog();
                if (isSuc && stkResSetBeanExtraData != null) {
                    if (stkResSetBeanExtraData.articleList != null && stkResSetBeanExtraData.articleList.size() != 0) {
                        searchAdapter.setList(stkResSetBeanExtraData.articleList);
                        mDataBinding.searchList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                        addSearchRecord();
                        showSearchRecord();
                        showColl();
                        return;
                    }
                }
                mDataBinding.searchList.setVisibility(View.GONE);
                mDataBinding.noDataText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Appends the term at the end, so history runs oldest first. For example, stored ["a","b"]
     * plus a search for "c" gives ["a","b","c"], while searching "a" again leaves the list
     * unchanged. If the key is missing or the list is empty, the stored list becomes just the new
     * term.
     */
    private void addSearchRecord() {
        List<MySearchBean> list = new ArrayList<>();
        list.add(new MySearchBean(searchText));
        String json = SPUtil.getString(mContext, "HOME_SEARCH_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MySearchBean> listSearch = GsonUtils.fromJson(json, new TypeToken<List<MySearchBean>>() {
            }.getType());
            if (listSearch != null && listSearch.size() > 0) {
                if (isRepeat(listSearch)) {
                    return;
                }
                listSearch.addAll(list);
                json = GsonUtils.toJson(listSearch);
            } else {
                json = GsonUtils.toJson(list);
            }
        } else {
            json = GsonUtils.toJson(list);
        }
        SPUtil.putString(mContext, "HOME_SEARCH_RECORD", json);
    }

    /**
     * The match is exact and case-sensitive, using String.equals against the current searchText.
     */
    private boolean isRepeat(List<MySearchBean> listSearch) {
        for (MySearchBean bean : listSearch) {
            if (bean.getText().equals(searchText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the stored entry from the result, joining actor names with a trailing space each
     * (actors A and B give "A B "). The entry is appended without checking for an existing id; the
     * caller only calls this when the item is not selected.
     */
    private void addColl(StkResBeanExtraData<MyStkResMovieExtra> item) {
        List<MyCollBean> list = new ArrayList<>();
        String actorNames = "";
        for (MyStkResMovieExtra.MyActorBean bean : item.getExtraData().actorList) {
            actorNames = actorNames + bean.name + " ";
        }
        list.add(new MyCollBean(item.getId(), "", item.getThumbUrl(), item.getName(), item.getActor(), item.getExtraData().releaseDate, actorNames, item.getDesc(), true));
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
            }.getType());
            if (listColl != null && listColl.size() > 0) {
                listColl.addAll(list);
                json = GsonUtils.toJson(listColl);
            } else {
                json = GsonUtils.toJson(list);
            }
        } else {
            json = GsonUtils.toJson(list);
        }
        SPUtil.putString(mContext, "MY_COLL", json);
    }

    /**
     * The first pass clears every mark and refreshes, so a missing or empty "MY_COLL" leaves no
     * result marked. The second pass marks a result when its id matches any stored entry.
     */
    private void showColl() {
        for (StkResBeanExtraData<MyStkResMovieExtra> data : searchAdapter.getValidData()) {
            data.setSelected(false);
        }
        searchAdapter.notifyDataSetChanged();
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (listColl != null && listColl.size() > 0) {
            for (StkResBeanExtraData<MyStkResMovieExtra> data : searchAdapter.getValidData()) {
                data.setSelected(false);
                for (MyCollBean bean : listColl) {
                    if (data.getId() == bean.getId()) {
                        data.setSelected(true);
                    }
                }
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first entry with this id; if the key is missing or the list is empty,
     * nothing is written.
     */
    private void cancelColl(int id) {
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (listColl != null && listColl.size() > 0) {
            for (int i = 0; i < listColl.size(); i++) {
                if (listColl.get(i).getId() == id) {
                    listColl.remove(i);
                    break;
                }
            }
            json = GsonUtils.toJson(listColl);
            SPUtil.putString(mContext, "MY_COLL", json);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvHomeSearchStart) {
            searchText = mDataBinding.searchEdit.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.showShort(R.string.please_input_movie_name);
                return;
            }
            searchData();
        } else if (viewId == R.id.tvHomeSearchClear) {
            clearRecord();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the poster passes the result to MovieDetailsActivity through its static fields.
        // isColl is false and collBean is cleared so the details screen reads myBean. Tapping the
        // collect icon flips the selected flag and the stored list together, then redraws only
        // that cell.
        if (adapter == searchAdapter) {
            if (view.getId() == R.id.ivSearchItemImg) {
                MovieDetailsActivity.isColl = false;
                MovieDetailsActivity.myBean = searchAdapter.getItem(position);
                MovieDetailsActivity.collBean = null;
                startActivity(MovieDetailsActivity.class);
            } else if (view.getId() == R.id.ivSearchItemColl) {
                if (searchAdapter.getItem(position).isSelected()) {
                    searchAdapter.getItem(position).setSelected(false);
                    cancelColl(searchAdapter.getItem(position).getId());
                } else {
                    searchAdapter.getItem(position).setSelected(true);
                    addColl(searchAdapter.getItem(position));
                }
                searchAdapter.notifyItemChanged(position);
            }
        } else if (adapter == textAdapter) {
            // A history tap only fills the input box; the search still needs the start button.
            mDataBinding.searchEdit.setText(textAdapter.getItem(position).getText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showSearchRecord();
        if (TextUtils.isEmpty(searchText)) return;
        searchData();
    }
}
