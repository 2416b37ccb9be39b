/*
 * Shows the viewing history stored as a JSON list of MyHistoryBean under "HISTORY_RECORD", grouped
 * into MyRecordBean rows and rebuilt by getData on every onResume. An edit mode lets the user pick
 * entries. Picks are gathered by time string in selectedTimes, which the adapter's selectListener,
 * the select-all button and deleteRecord all share. Delete removes the matching entries from the
 * preference, then cancelEdit clears the selection and getData rebuilds the list.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyCollBean;
import flc.ast.bean.MyHistoryBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityHistoryRecordBinding;

import helper.RecordComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.SPUtil;

import wech.zde.zvwo.R;

public class HistoryRecordActivity extends BaseAc<ActivityHistoryRecordBinding> {

    /**
     * Time strings of the chosen entries; a time string is what identifies a history entry for
     * deletion.
     */
    private List<String> selectedTimes = new ArrayList<>();
    /**
     * Guards the edit button so that a second tap while already editing does nothing.
     */
    private boolean isEdit = false;
    /**
     * Current state of the select-all toggle. It decides both the button label and whether the
     * next tap selects or clears every item.
     */
    private boolean isAll = false;

    private RecordAdapter recordAdapter;

    /**
     * Leaving edit mode clears the selection both in selectedTimes and on every item, so the next
     * edit session starts with nothing selected.
     */
    private void cancelEdit() {
        selectedTimes.clear();
        isEdit = false;
        isAll = false;
        mDataBinding.tvHistoryRecordAllSel.setText(R.string.all_sel);
        mDataBinding.tvHistoryRecordDelete.setText(R.string.delete_text);
        recordAdapter.editMode = false;

        List<MyRecordBean> listData = recordAdapter.getValidData();
        for (MyRecordBean myRecordBean : listData) {
            for (MyCollBean collBean : myRecordBean.collBeans) {
                collBean.selected = false;
            }
        }
        recordAdapter.notifyDataSetChanged();
        mDataBinding.tvHistoryRecordEdit.setText(R.string.delete_record);
        mDataBinding.tvHistoryRecordEdit.setTextColor(Color.WHITE);

        mDataBinding.editLayout.setVisibility(View.GONE);
    }

    /**
     * Runs only when selectedTimes is not empty, as onClickCallback checks. Every stored entry
     * whose time equals a selected time is removed, so two entries with the same time string are
     * deleted together.
     */
    private void deleteRecord() {
        List<MyHistoryBean> origList;
        String str = SPUtil.getString(mContext, "HISTORY_RECORD", "");
        // With nothing stored it returns before cancelEdit, so the screen stays in edit mode.
        if (TextUtils.isEmpty(str)) return;
        origList = GsonUtils.fromJson(str, new TypeToken<List<MyHistoryBean>>() {
        }.getType());
        if (origList != null && origList.size() > 0) {
            List<MyHistoryBean> delList = new ArrayList<>();
            for (MyHistoryBean aBean : origList) {
                for (String s : selectedTimes) {
                    if (aBean.time.equals(s)) {
                        delList.add(aBean);
                    }
                }
            }
            origList.removeAll(delList);
            SPUtil.putString(mContext, "HISTORY_RECORD", GsonUtils.toJson(origList));
        }
        // cancelEdit must come first: it empties selectedTimes, so the rows that getData rebuilds
        // all come back unselected.
        cancelEdit();
        getData();
    }

    private void getData() {
        List<MyHistoryBean> dataList;
        // The screen begins in its empty state and switches to the list only when the stored JSON
        // parses to at least one entry.
        mDataBinding.tvHistoryRecordEdit.setVisibility(View.GONE);
        mDataBinding.recordList.setVisibility(View.GONE);
        mDataBinding.noDataText.setVisibility(View.VISIBLE);
        String str = SPUtil.getString(mContext, "HISTORY_RECORD", "");
        if (TextUtils.isEmpty(str)) return;
        dataList = GsonUtils.fromJson(str, new TypeToken<List<MyHistoryBean>>() {
        }.getType());
        if (dataList != null && dataList.size() > 0) {
            List<MyRecordBean> recordBeans = new ArrayList<>();
            Map<String, List<MyCollBean>> dataMap = new HashMap<>();
            // group the history by the first 11 characters of its time stamp
            for (MyHistoryBean historyBean : dataList) {
                // Every stored time must have at least 11 characters, or substring throws. Entries
                // whose times share those first 11 characters end up in the same row.
                String time = historyBean.time.substring(0, 11);
                if (!dataMap.containsKey(time)) {
                    dataMap.put(time, new ArrayList<>());
                }
                List<MyCollBean> itemList = dataMap.get(time);

                // A row stays selected while its time is in selectedTimes, so a rebuild in edit
                // mode shows what delete would remove.
                itemList.add(new MyCollBean(historyBean.getId(), historyBean.time, historyBean.thumbUrl, historyBean.name, historyBean.actor, historyBean.releaseDate, historyBean.actorNames, historyBean.desc, selectedTimes.contains(historyBean.time)));
            }

            // HashMap iteration order is not defined, which is why the rows are sorted with
            // RecordComparator afterwards.
            for (Map.Entry<String, List<MyCollBean>> entry : dataMap.entrySet()) {
                recordBeans.add(new MyRecordBean(entry.getKey(), entry.getValue()));
            }

            Collections.sort(recordBeans, new RecordComparator());

            for (MyRecordBean recordBean : recordBeans) {
                // Reverses the stored order inside each row. Entries stored as A, B, C are shown
                // as C, B, A.
                Collections.reverse(recordBean.collBeans);
            }

            recordAdapter.setList(recordBeans);
            mDataBinding.tvHistoryRecordEdit.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_history_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvHistoryRecordEdit.setOnClickListener(this);
        mDataBinding.tvHistoryRecordDelete.setOnClickListener(this);
        mDataBinding.tvHistoryRecordAllSel.setOnClickListener(this);
        mDataBinding.tvHistoryRecordCancel.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        recordAdapter.editMode = false;
        // isSel is taken as the state before the tap: true removes the time from selectedTimes and
        // false adds it. The delete label then shows the new count, such as the delete text
        // followed by "(3)".
        recordAdapter.selectListener = new RecordAdapter.OnSelectListener() {
            @Override
            public void onSelect(String time, boolean isSel) {
                if (isSel) {
                    selectedTimes.remove(time);
                } else {
                    selectedTimes.add(time);
                }
                mDataBinding.tvHistoryRecordDelete.setText(getString(R.string.delete_text) + "(" + selectedTimes.size() + ")");
            }
        };
    }

    /**
     * Nothing is loaded here; getData runs from onResume, so the list is also rebuilt after
     * returning from another screen.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHistoryRecordAllSel:
                // Each tap flips between selecting everything and selecting nothing. selectedTimes
                // is rebuilt from scratch, so it cannot hold entries twice.
                isAll = !isAll;
                mDataBinding.tvHistoryRecordAllSel.setText(getString(isAll ? R.string.all_no_sel : R.string.all_sel));
                selectedTimes.clear();
                List<MyRecordBean> listData = recordAdapter.getValidData();
                for (MyRecordBean myRecordBean : listData) {
                    for (MyCollBean collBean : myRecordBean.collBeans) {
                        if (isAll) {
                            selectedTimes.add(collBean.time);
                        }
                        collBean.selected = isAll;
                    }
                }

                recordAdapter.notifyDataSetChanged();
                mDataBinding.tvHistoryRecordDelete.setText(getString(R.string.delete_text) + "(" + selectedTimes.size() + ")");
                break;
            case R.id.tvHistoryRecordDelete:
                // Delete with nothing selected does nothing and keeps edit mode open.
                if (selectedTimes.size() == 0) return;
                deleteRecord();
                break;
            case R.id.tvHistoryRecordEdit:
                if (isEdit) return;
                isEdit = true;
                recordAdapter.editMode = true;
                recordAdapter.notifyDataSetChanged();
                mDataBinding.tvHistoryRecordEdit.setText(R.string.edit_ing);
                // The "#50FFFFFF" colour dims the edit label to about 31% alpha while edit mode is
                // on.
                mDataBinding.tvHistoryRecordEdit.setTextColor(Color.parseColor("#50FFFFFF"));

                mDataBinding.editLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvHistoryRecordCancel:
                cancelEdit();
                break;
        }
    }
}
