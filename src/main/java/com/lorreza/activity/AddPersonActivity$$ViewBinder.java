/*
 * Wires AddPersonActivity's annotated fields to views. bind looks up each id in the source, casts
 * the view to the field's type and stores it on the target. It then gives the save and card-type
 * TextViews click listeners that forward to onViewClicked, and unbind nulls every field again.
 * BaseActivity.setContentLayout starts this binding through ButterKnife.bind after the layout is
 * inflated, so every one of these ids must exist in that layout.
 */
package com.lorreza.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorreza.R;

public class AddPersonActivity$$ViewBinder<T extends AddPersonActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with its quoted description in the message if the id is absent, so a
        // missing view stops binding at that field.
        view = finder.findRequiredView(source, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
        target.tvPublicTitleBarTitle = finder.castView(view, R.id.tv_public_titleBar_title, "field 'tvPublicTitleBarTitle'");
        view = finder.findRequiredView(source, R.id.et_ticket_add_name, "field 'etTicketAddName'");
        target.etTicketAddName = finder.castView(view, R.id.et_ticket_add_name, "field 'etTicketAddName'");
        view = finder.findRequiredView(source, R.id.et_ticket_add_cardnum, "field 'etTicketAddCardnum'");
        target.etTicketAddCardnum = finder.castView(view, R.id.et_ticket_add_cardnum, "field 'etTicketAddCardnum'");
        view = finder.findRequiredView(source, R.id.et_ticket_add_phone, "field 'etTicketAddPhone'");
        target.etTicketAddPhone = finder.castView(view, R.id.et_ticket_add_phone, "field 'etTicketAddPhone'");
        view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        view = finder.findRequiredView(source, R.id.rg1, "field 'rg1'");
        target.rg1 = finder.castView(view, R.id.rg1, "field 'rg1'");
        view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
        target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
        view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
        target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
        view = finder.findRequiredView(source, R.id.rg2, "field 'rg2'");
        target.rg2 = finder.castView(view, R.id.rg2, "field 'rg2'");
        // The description names both the field and the click method because this one view serves
        // both.
        view = finder.findRequiredView(source, R.id.tv_add_person_save, "field 'tvAddPersonSave' and method 'onViewClicked'");
        target.tvAddPersonSave = finder.castView(view, R.id.tv_add_person_save, "field 'tvAddPersonSave'");
        // DebouncingOnClickListener ignores further clicks, on any view using it, until a runnable
        // it posts has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same forwarding as the save button; onViewClicked tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.tv_ticket_add_type, "field 'tvTicketAddType' and method 'onViewClicked'");
        target.tvTicketAddType = finder.castView(view, R.id.tv_ticket_add_type, "field 'tvTicketAddType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.tvPublicTitleBarTitle = null;
        target.etTicketAddName = null;
        target.etTicketAddCardnum = null;
        target.etTicketAddPhone = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg1 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rg2 = null;
        target.tvAddPersonSave = null;
        target.tvTicketAddType = null;
    }
}
