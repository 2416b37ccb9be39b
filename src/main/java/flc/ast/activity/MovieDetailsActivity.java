/*
 * Shows one movie's poster, title, director line, release date, actors and description. The data
 * comes from a stored MyCollBean or from a search result bean, chosen by the static isColl that
 * the caller sets before startActivity. On load it checks whether the movie's id is in "MY_COLL"
 * and records the visit in "HISTORY_RECORD". The collect button adds or removes the movie in the
 * shared "MY_COLL" JSON list and switches the icon between ascdj1 (collected) and ascdj.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.bean.MyCollBean;
import flc.ast.bean.MyHistoryBean;
import flc.ast.databinding.ActivityMovieDetailsBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

public class MovieDetailsActivity extends BaseAc<ActivityMovieDetailsBinding> {

    /**
     * These statics are the only input: callers must set them before launching, and they stay set
     * after this screen finishes.
     */
    public static boolean isColl;
    public static StkResBeanExtraData<MyStkResMovieExtra> myBean;
    public static MyCollBean collBean;
    /**
     * Id of the displayed movie, used by showColl and cancelColl to find its stored entry;
     * isHasColl decides whether the button adds or removes it.
     */
    private int selId = 0;
    private boolean isHasColl = false;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMovieDetailsShare.setOnClickListener(this);
        mDataBinding.ivMovieDetailsColl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // If the chosen bean is null, returns before filling the views, so showColl and the
        // history record are both skipped.
        if (isColl) {
            if (collBean == null) return;
            Glide.with(this).load(collBean.thumbUrl).into(mDataBinding.ivPoster);
            mDataBinding.titleText.setText(collBean.name);
            // The label comes from a string resource, followed directly by the bean's actor field.
            mDataBinding.directorText.setText(getString(R.string.director_text) + collBean.actor);
            mDataBinding.showText.setText(getString(R.string.show_text) + "\n" + collBean.releaseDate);
            mDataBinding.actorText.setText(getString(R.string.actor_text) + "\n" + collBean.actorNames);
            mDataBinding.descText.setText(collBean.desc);
            selId = collBean.getId();
        } else {
            if (myBean == null) return;
            Glide.with(this).load(myBean.getThumbUrl()).into(mDataBinding.ivPoster);
            mDataBinding.titleText.setText(myBean.getName());
            mDataBinding.directorText.setText(getString(R.string.director_text) + myBean.getActor());
            mDataBinding.showText.setText(getString(R.string.show_text) + "\n" + myBean.getExtraData().releaseDate);
            // Joins names with a trailing space each, the same format stored in
            // MyCollBean.actorNames by the collect paths.
            String actorNames = "";
            for (MyStkResMovieExtra.MyActorBean bean : myBean.getExtraData().actorList) {
                actorNames = actorNames + bean.name + " ";
            }
            mDataBinding.actorText.setText(getString(R.string.actor_text) + "\n" + actorNames);
            mDataBinding.descText.setText(myBean.getDesc());
            selId = myBean.getId();
        }
        // showColl needs selId, which is set just above in both branches.
        showColl();
        addHistoryRecord();
    }

    /**
     * Stamps the visit with the current time and removes older entries with the same id before
     * appending, so the latest view moves to the end. For example, ids [3,5,7] become [3,7,5]
     * after opening 5. A missing key or an empty list stores just this entry.
     */
    private void addHistoryRecord() {
        List<MyHistoryBean> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String timeStr = sdf.format(new Date(System.currentTimeMillis()));
        if (isColl) {
            list.add(new MyHistoryBean(collBean.getId(), timeStr, collBean.thumbUrl, collBean.name, collBean.actor, collBean.releaseDate, collBean.actorNames, collBean.desc, false));
        } else {
            String actorNames = "";
            for (MyStkResMovieExtra.MyActorBean bean : myBean.getExtraData().actorList) {
                actorNames = actorNames + bean.name + " ";
            }
            list.add(new MyHistoryBean(myBean.getId(), timeStr, myBean.getThumbUrl(), myBean.getName(), myBean.getActor(), myBean.getExtraData().releaseDate, actorNames, myBean.getDesc(), false));
        }
        String json = SPUtil.getString(mContext, "HISTORY_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyHistoryBean> listHis = GsonUtils.fromJson(json, new TypeToken<List<MyHistoryBean>>() {
            }.getType());
            if (listHis != null && listHis.size() > 0) {
                for (int i = 0; i < listHis.size(); i++) {
                    if (listHis.get(i).getId() == list.get(0).getId()) {
                        listHis.remove(i);
                    }
                }
                listHis.addAll(list);
                json = GsonUtils.toJson(listHis);
            } else {
                json = GsonUtils.toJson(list);
            }
        } else {
            json = GsonUtils.toJson(list);
        }
        SPUtil.putString(mContext, "HISTORY_RECORD", json);
    }

    /**
     * In collected mode the passed collBean object is stored again; otherwise a new entry is built
     * with an empty second field. It is appended without a duplicate check, then the flag and icon
     * are set to collected.
     */
    private void addColl() {
        List<MyCollBean> list = new ArrayList<>();
        if (isColl) {
            list.add(collBean);
        } else {
            String actorNames = "";
            for (MyStkResMovieExtra.MyActorBean bean : myBean.getExtraData().actorList) {
                actorNames = actorNames + bean.name + " ";
            }
            list.add(new MyCollBean(myBean.getId(), "", myBean.getThumbUrl(), myBean.getName(), myBean.getActor(), myBean.getExtraData().releaseDate, actorNames, myBean.getDesc(), true));
        }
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
        isHasColl = true;
        mDataBinding.ivMovieDetailsColl.setImageResource(R.drawable.ascdj1);
    }

    /**
     * Resets to not collected first, so the icon is correct when the key is missing or nothing
     * matches; any stored entry with selId sets it back.
     */
    private void showColl() {
        isHasColl = false;
        mDataBinding.ivMovieDetailsColl.setImageResource(R.drawable.ascdj);
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (listColl != null && listColl.size() > 0) {
            for (MyCollBean bean : listColl) {
                if (bean.getId() == selId) {
                    isHasColl = true;
                    mDataBinding.ivMovieDetailsColl.setImageResource(R.drawable.ascdj1);
                }
            }
        }
    }

    /**
     * Removes the first entry with selId; the flag and icon are only reset when the stored list
     * was non-empty.
     */
    private void cancelColl() {
        String json = SPUtil.getString(mContext, "MY_COLL", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyCollBean> listColl = GsonUtils.fromJson(json, new TypeToken<List<MyCollBean>>() {
        }.getType());
        if (listColl != null && listColl.size() > 0) {
            for (int i = 0; i < listColl.size(); i++) {
                if (listColl.get(i).getId() == selId) {
                    listColl.remove(i);
                    break;
                }
            }
            json = GsonUtils.toJson(listColl);
            SPUtil.putString(mContext, "MY_COLL", json);
            isHasColl = false;
            mDataBinding.ivMovieDetailsColl.setImageResource(R.drawable.ascdj);
        }
    }

    /**
     * Sends the URL as plain text through a system chooser titled "Share".
     */
    private void shareWeb(String webUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, webUrl);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivMovieDetailsShare) {
            // Sharing uses only myBean, so in collected mode, where callers clear myBean, the
            // share button does nothing.
            if (myBean == null) return;
            shareWeb(myBean.getUrl());
        } else if (viewId == R.id.ivMovieDetailsColl) {
            if (isHasColl) {
                cancelColl();
            } else {
                addColl();
            }
        }
    }
}
