/*
 * Home screen that keeps two fragments in one frame and switches between them by showing one and
 * hiding the other, so each keeps its state. initView wires the five text buttons to the shared
 * click handler, reuses or creates the fragments, then opens on the explain page. onClickCallback
 * routes each tap by view id to the search screen, to the list screen, or to a page switch.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ExplainFragment;
import flc.ast.fragment.RankFragment;

import wech.zde.zvwo.R;

/**
 * Start screen: the explain and ranking pages behind a two-tab bottom bar, with the search entry
 * and the two home lists on top.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Set in initView, either from the fragment manager's tags or newly created, and read by
     * showPage; both must be non-null before the first switch.
     */
    private Fragment explainFragment;
    private Fragment rankFragment;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mDataBinding.tvHomeSearch.setOnClickListener(this);
        mDataBinding.tvHomeKind1.setOnClickListener(this);
        mDataBinding.tvHomeKind2.setOnClickListener(this);
        mDataBinding.tvHomeExplain.setOnClickListener(this);
        mDataBinding.tvHomeRank.setOnClickListener(this);
        // After a restart the fragment manager has brought the pages back already.
        explainFragment = getSupportFragmentManager().findFragmentByTag("explain");
        rankFragment = getSupportFragmentManager().findFragmentByTag("rank");
        // Only the explain tag is checked because both fragments are added in the same
        // transaction. commitNow applies it at once, so both are attached before showPage queues
        // its show and hide.
        if (explainFragment == null) {
            explainFragment = new ExplainFragment();
            rankFragment = new RankFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flHomeFragment, explainFragment, "explain")
                    .add(R.id.flHomeFragment, rankFragment, "rank")
                    .commitNow();
        }
        showPage(true);
    }

    @Override
    protected void initData() {
    }

    /**
     * The tab labels' selected state follows the visible page: showPage(false) selects tvHomeRank,
     * clears tvHomeExplain, shows rankFragment and hides explainFragment.
     */
    private void showPage(boolean explain) {
        mDataBinding.tvHomeExplain.setSelected(explain);
        mDataBinding.tvHomeRank.setSelected(!explain);
        getSupportFragmentManager().beginTransaction()
                .show(explain ? explainFragment : rankFragment)
                .hide(explain ? rankFragment : explainFragment)
                .commit();
    }

    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeSearch:
                startActivity(HomeSearchActivity.class);
                break;
            case R.id.tvHomeKind1:
                // The static flag is written before startActivity, so it is already set when the
                // list screen opens: false for the first list, true for the second.
                HomeMoreActivity.isKind = false;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeKind2:
                HomeMoreActivity.isKind = true;
                startActivity(HomeMoreActivity.class);
                break;
            case R.id.tvHomeExplain:
                showPage(true);
                break;
            case R.id.tvHomeRank:
                showPage(false);
                break;
        }
    }
}
