package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_movie_details, written as the data binding processor would generate it.
 */
public abstract class ActivityMovieDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actorText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView directorText;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivColl;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView showText;
    @NonNull
    public final TextView titleText;

    public ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actorText, TextView descText, TextView directorText, ImageView ivBack, ImageView ivColl, ImageView ivPoster, ImageView ivShare, TextView showText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actorText = actorText;
        this.descText = descText;
        this.directorText = directorText;
        this.ivBack = ivBack;
        this.ivColl = ivColl;
        this.ivPoster = ivPoster;
        this.ivShare = ivShare;
        this.showText = showText;
        this.titleText = titleText;
    }
}
