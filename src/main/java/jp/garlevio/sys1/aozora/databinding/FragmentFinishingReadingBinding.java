/*
 * Binds the finishing-reading fragment layout, including two nested layouts whose own bindings
 * become the emptyView and adFrame fields. The constructor maps a five-slot array, with the
 * included layouts in slots 2 and 3 and the recycler view in slot 4. A three-bit dirty mask tracks
 * changes: 0x1 for the empty view, 0x2 for the ad frame and 0x4 for a full invalidate.
 * Invalidating, pending checks and execution each pass through to both nested bindings, so the
 * parent and its includes are handled together.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import jp.garlevio.sys1.aozora.R;

public class FragmentFinishingReadingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five matches the size given to mapBindings. Slots 2 and 3 listed below are the same
        // slots the constructor reads emptyView and adFrame from, each paired with its layout name
        // and resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.a(0, new String[] {"listitem_finishing_reading_empty_view"},
            new int[] { 2 }, new int[] { jp.garlevio.sys1.aozora.R.layout.listitem_finishing_reading_empty_view });
        sIncludes.a(1, new String[] {"view_ad_banner"},
            new int[] { 3 }, new int[] { jp.garlevio.sys1.aozora.R.layout.view_ad_banner });
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id; slots 0 and 1 hold the progress layout and the
        // content, which take no id entry.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding adFrame;
    public final android.widget.LinearLayout content;
    public final jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding emptyView;
    public final jp.garlevio.sys1.aozora.views.ProgressLayout progressLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinishingReadingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adFrame = (jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) bindings[3];
        this.content = (android.widget.LinearLayout) bindings[1];
        this.content.setTag(null);
        this.emptyView = (jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding) bindings[2];
        this.progressLayout = (jp.garlevio.sys1.aozora.views.ProgressLayout) bindings[0];
        this.progressLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit and replaces any pending 0x1 or 0x2 bits rather than
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before requestRebind, so the next pass finds them
        // dirty too.
        emptyView.invalidateAll();
        adFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, the parent reports pending work while either nested
        // binding has some.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (adFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty view and 1 the ad frame; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeAdFrame((jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(jp.garlevio.sys1.aozora.databinding.ListitemFinishingReadingEmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the nested binding marks the parent; for example a change
            // reported as 0 sets bit 0x1, so mDirtyFlags goes from 0 to 0x1 and the method returns
            // true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdFrame(jp.garlevio.sys1.aozora.databinding.ViewAdBannerBinding AdFrame, int fieldId) {
        switch (fieldId) {
            // Same rule as for the empty view but with bit 0x2; with 0x1 already set, the flags
            // become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Drives both nested bindings in the same pass so their views update along with this one.
        emptyView.executePendingBindings();
        adFrame.executePendingBindings();
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes this fragment's layout, parent and component to DataBindingUtil.a and casts the
        // returned binding to this class.
        return (jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.fragment_finishing_reading, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view goes through bind and its tag check.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.fragment_finishing_reading, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; otherwise a RuntimeException names the tag found,
        // null included.
        if (!"layout/fragment_finishing_reading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.FragmentFinishingReadingBinding(bindingComponent, view);
    }

}
