/*
 * Gives the details screen typed access to its views: five text views (actor, description,
 * director, show and title) and four images (back, collect, share and poster). The subclass passes
 * them in once through the constructor, and the final fields cannot be reassigned.
 */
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
    public final ImageView ivMovieDetailsColl;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivMovieDetailsShare;
    @NonNull
    public final TextView showText;
    @NonNull
    public final TextView titleText;

    /**
     * Text views and images are interleaved here. Two neighbours of the same type swapped in a
     * call would still compile and bind the wrong view, so the order has to be checked by hand.
     */
    public ActivityMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actorText, TextView descText, TextView directorText, ImageView ivBack, ImageView ivMovieDetailsColl, ImageView ivPoster, ImageView ivMovieDetailsShare, TextView showText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actorText = actorText;
        this.descText = descText;
        this.directorText = directorText;
        this.ivBack = ivBack;
        this.ivMovieDetailsColl = ivMovieDetailsColl;
        this.ivPoster = ivPoster;
        this.ivMovieDetailsShare = ivMovieDetailsShare;
        this.showText = showText;
        this.titleText = titleText;
    }
}
