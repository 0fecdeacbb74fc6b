/*
 * Binding for a layout holding two linear layouts, a progress bar, a text view, a recycler view
 * and an included ad-banner binding exposed as adFrame. The static table maps view ids to slots of
 * the array that mapBindings fills, and the constructor casts each slot to its field. The dirty
 * flags are guarded by synchronizing on the binding. No values are bound here, so executeBindings
 * only clears the flags and forwards to adFrame. Work counts as pending while either this binding
 * or the ad frame still has any.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RankingListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ViewAdBannerBinding adFrame;
    @NonNull
    public final LinearLayout loaded;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text;
    /**
     * Starts with every bit set, so the binding counts as pending before anything runs; bit 0x1
     * marks an ad-frame change and 0x2 a full invalidation, as the flag mapping at the end
     * records.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Seven slots, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.a(1, new String[]{"view_ad_banner"}, new int[]{2}, new int[]{2130903162});
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to a slot: 3 becomes loading, 4 progress, 5 text and 6
        // recyclerView in the constructor.
        sViewsWithIds.put(2131624079, 3);
        sViewsWithIds.put(2131624080, 4);
        sViewsWithIds.put(2131624081, 5);
        sViewsWithIds.put(2131624075, 6);
    }

    public RankingListBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // The count 1 is the number of local observable fields; onFieldChange handles that single
        // id, 0, as the ad frame.
        super(bindingComponent, root, 1);
        // Slots 0 and 1 have no entry in the id table above; their tags are cleared right after
        // the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adFrame = (ViewAdBannerBinding) bindings[2];
        this.loaded = (LinearLayout) bindings[1];
        this.loaded.setTag(null);
        this.loading = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[6];
        this.text = (TextView) bindings[5];
        setRootTag(root);
        // Sets the full-invalidation flag and schedules a first rebind, which also invalidates the
        // ad frame.
        invalidateAll();
    }

    @NonNull
    public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingListBinding) DataBindingUtil.<RankingListBinding>a(inflater, 2130903154, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then calling bind means the tag check in bind applies to
        // the new root.
        return bind(inflater.inflate(2130903154, null, false), bindingComponent);
    }

    @NonNull
    public static RankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.a());
    }

    @NonNull
    public static RankingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; an untagged view throws too, with a
        // message ending in null.
        if (!"layout/ranking_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending 0x1 bit; the ad frame is invalidated separately
            // just after, so its bindings rerun regardless.
            mDirtyFlags = 2;
        }
        adFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a flag written by onChangeAdFrame or executeBindings on
            // another thread is seen; the ad frame is asked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ad frame; any other id is ignored and returns
                // false.
                return onChangeAdFrame((ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdFrame(ViewAdBannerBinding adFrame, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report the change; other field ids
            // return false and leave the flags alone.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a flag set after this point
            // survives for the next pass; the snapshot is not read, and the only remaining work is
            // the ad frame's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adFrame.executePendingBindings();
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): adFrame
        flag 1 (0x2L): null
    flag mapping end*/
}
