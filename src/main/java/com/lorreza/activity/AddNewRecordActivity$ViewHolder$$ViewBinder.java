/*
 * Fills every field of the activity's main ViewHolder from the inflated screen layout and clears
 * them again. bind resolves each of the thirteen ids through the Finder: findRequiredView fails
 * with the quoted field name when an id is absent, and castView converts the found view to the
 * field's declared type. unbind sets the same thirteen fields back to null, so dereferencing the
 * holder's views after it runs throws.
 */
package com.lorreza.activity;

import butterknife.ButterKnife;

import com.lorreza.R;

public class AddNewRecordActivity$ViewHolder$$ViewBinder<T extends AddNewRecordActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what appears in the failure when the layout lacks this id, so
        // keep it matching the field.
        target.llFinish = finder.castView(finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'"), R.id.ll_finish, "field 'llFinish'");
        target.tvSaveBtn = finder.castView(finder.findRequiredView(source, R.id.tv_save_btn, "field 'tvSaveBtn'"), R.id.tv_save_btn, "field 'tvSaveBtn'");
        target.tvDraftBtn = finder.castView(finder.findRequiredView(source, R.id.tv_draft_btn, "field 'tvDraftBtn'"), R.id.tv_draft_btn, "field 'tvDraftBtn'");
        target.etRecordTitle = finder.castView(finder.findRequiredView(source, R.id.et_record_title, "field 'etRecordTitle'"), R.id.et_record_title, "field 'etRecordTitle'");
        target.etRecordTitleSon = finder.castView(finder.findRequiredView(source, R.id.et_record_title_son, "field 'etRecordTitleSon'"), R.id.et_record_title_son, "field 'etRecordTitleSon'");
        target.etRecordContent = finder.castView(finder.findRequiredView(source, R.id.et_record_content, "field 'etRecordContent'"), R.id.et_record_content, "field 'etRecordContent'");
        target.tvRecordTime = finder.castView(finder.findRequiredView(source, R.id.tv_record_time, "field 'tvRecordTime'"), R.id.tv_record_time, "field 'tvRecordTime'");
        target.tvAddSon = finder.castView(finder.findRequiredView(source, R.id.tv_add_son, "field 'tvAddSon'"), R.id.tv_add_son, "field 'tvAddSon'");
        target.tvHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
        target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.tvDelBtn = finder.castView(finder.findRequiredView(source, R.id.tv_del_btn, "field 'tvDelBtn'"), R.id.tv_del_btn, "field 'tvDelBtn'");
        // The grid is cast to the project's MyGridView type, so the layout element under this id
        // must be of that class or a subclass, or the cast fails.
        target.mgvImgList = finder.castView(finder.findRequiredView(source, R.id.mgv_img_list, "field 'mgvImgList'"), R.id.mgv_img_list, "field 'mgvImgList'");
    }

    /**
     * Must null exactly the fields bind set; a field added to bind but left out here keeps its
     * view referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.llFinish = null;
        target.tvSaveBtn = null;
        target.tvDraftBtn = null;
        target.etRecordTitle = null;
        target.etRecordTitleSon = null;
        target.etRecordContent = null;
        target.tvRecordTime = null;
        target.tvAddSon = null;
        target.tvHint = null;
        target.llView = null;
        target.ll = null;
        target.tvDelBtn = null;
        target.mgvImgList = null;
    }
}
