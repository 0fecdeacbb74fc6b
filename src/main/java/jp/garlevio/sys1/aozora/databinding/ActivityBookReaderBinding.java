/*
 * Binds the book reader activity layout to typed view fields so callers reach its views without
 * lookups. The static inflate and bind methods all end in the constructor, which maps the tagged
 * hierarchy into a ten-slot array and casts each slot to its field. The binding holds no variables
 * or observed fields. A single dirty bit drives the invalidate, pending-check and execute cycle,
 * and the execute pass only clears that bit.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import jp.garlevio.sys1.aozora.R;

public class ActivityBookReaderBinding extends ViewDataBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the root takes slot 0, so the ids use
     * slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.progressText, 2);
        sViewsWithIds.put(R.id.subProgress, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.loaded, 5);
        sViewsWithIds.put(R.id.viewSwitcher, 6);
        sViewsWithIds.put(R.id.pageJumpFrame, 7);
        sViewsWithIds.put(R.id.pageJumpSeekText, 8);
        sViewsWithIds.put(R.id.pageJumpSeek, 9);
    }
    // views
    public final android.widget.LinearLayout loaded;
    public final android.widget.LinearLayout loading;
    public final android.widget.LinearLayout pageJumpFrame;
    public final android.widget.SeekBar pageJumpSeek;
    public final android.widget.TextView pageJumpSeekText;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView progressText;
    public final android.widget.ProgressBar subProgress;
    public final android.widget.ViewSwitcher viewSwitcher;
    /**
     * Root frame of the layout, kept private; it comes from slot 0, which no id maps to.
     */
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookReaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange never handles anything.
        super(bindingComponent, root, 0);
        // The size 10 must be at least one more than the highest slot in sViewsWithIds, 9, so that
        // slots 0 through 9 all exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.loaded = (android.widget.LinearLayout) bindings[5];
        this.loading = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag on the root frame in slot 0 after mapping; bind checks that
        // tag, so this same view no longer passes bind afterwards.
        this.mboundView0.setTag(null);
        this.pageJumpFrame = (android.widget.LinearLayout) bindings[7];
        this.pageJumpSeek = (android.widget.SeekBar) bindings[9];
        this.pageJumpSeekText = (android.widget.TextView) bindings[8];
        this.progress = (android.widget.ProgressBar) bindings[4];
        this.progressText = (android.widget.TextView) bindings[2];
        this.subProgress = (android.widget.ProgressBar) bindings[3];
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[6];
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because hasPendingBindings and executeBindings read and reset the same
        // flags; 0x1 is the only bit this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts no variable: every id returns false, so the caller learns nothing was set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set by invalidateAll after this
        // point stays pending for the next pass; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses DataBindingUtil.a() as the binding component and forwards to the four-argument
     * overload.
     */
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the reader layout, parent and component to DataBindingUtil.a and casts the
        // returned binding to this class; a different binding type would fail the cast.
        return (jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding)DataBindingUtil.<ViewDataBinding>a(inflater, jp.garlevio.sys1.aozora.R.layout.activity_book_reader, root, attachToRoot, bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(jp.garlevio.sys1.aozora.R.layout.activity_book_reader, null, false), bindingComponent);
    }
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.a());
    }
    public static jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or different tag, including on a view
        // already bound once, throws with the tag shown in the message.
        if (!"layout/activity_book_reader_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding(bindingComponent, view);
    }

}
