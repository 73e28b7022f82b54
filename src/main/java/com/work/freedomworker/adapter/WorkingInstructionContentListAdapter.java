/*
 * Binds a chat-like list of work-instruction rows, where every row inflates one layout that holds
 * five sections and onBindViewHolder shows just the one picked by the model's type. Type 1 is a
 * general category grid with its question list, 2 a left or right text bubble, 3 a task card, 4 a
 * business category grid with its question list, and 5 a short question list with a change button.
 * Nested child adapters are rebuilt on every bind, and their clicks are forwarded through
 * OnAdapterItemClick together with the outer row position. The caller registers a listener with
 * setOnAdapterItemClick and uses setChangeList to decide whether long type-5 lists are shuffled.
 */
package com.work.freedomworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.work.freedomworker.R;
import com.work.freedomworker.model.WorkInstructionCategoryModel;
import com.work.freedomworker.model.WorkInstructionContentModel;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.DateUtils;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.view.NestedRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkingInstructionContentListAdapter
        extends RecyclerView.Adapter<WorkingInstructionContentListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to build every child adapter and layout manager created during
     * binding.
     */
    private Context context;
    /**
     * Rows backing the adapter, held by reference, so getItemCount and each bind read whatever the
     * caller's list holds at that moment.
     */
    private List<WorkInstructionContentModel> list;
    /**
     * Receives all row and child-item clicks. It is called without a null check, so it must be set
     * before any row can be clicked.
     */
    OnAdapterItemClick onAdapterItemClick;
    /**
     * Scratch list for type-1 categories. It is a single adapter field shared by every type-1 row,
     * and each bind clears it and refills it from the row being bound. Each category adapter
     * created for type 1 is handed its own copy of it.
     */
    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> workCategoryList = new ArrayList<>();
    /**
     * Type-1 question entries, cleared and refilled on each bind in the same way as
     * workCategoryList.
     */
    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> workCategoryDetailList = new ArrayList<>();
    /**
     * Business counterparts of the two type-1 lists, used only by type-4 rows and refilled on each
     * type-4 bind.
     */
    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> businessCategoryList = new ArrayList<>();
    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> businessCategoryDetailList = new ArrayList<>();
    /**
     * Holds the at most five entries chosen for the type-5 row currently being bound.
     */
    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> txtCategoryDetailList = new ArrayList<>();
    /**
     * When true, type-5 rows with more than five entries are shuffled before five are taken.
     * setChangeList only stores the flag, so the change shows up on the next bind.
     */
    private boolean isChangeList = false;

    /**
     * Click callbacks for a row. adapterPosition is the outer row index captured when the row was
     * bound, and the second argument, where present, is the index within the clicked child list.
     */
    public interface OnAdapterItemClick {
        /**
         * Fired when the whole card of a type-3 task row is clicked.
         */
        void onItemTaskClick(int position);

        /**
         * categoryPosition indexes the five-column type-1 category grid.
         */
        void onItemCategoryClick(int adapterPosition, int categoryPosition);

        /**
         * detailPosition indexes the type-1 question list shown under the grid.
         */
        void onItemCategoryDetailClick(int adapterPosition, int detailPosition);

        /**
         * detailPosition indexes the displayed subset of at most five type-5 entries, not the
         * model's full list.
         */
        void onItemUniversalQuestionClick(int adapterPosition, int detailPosition);

        /**
         * Fired by the change button of a type-5 row, with only the row position.
         */
        void onItemUniversalQuestionChangeClick(int adapterPosition);

        /**
         * Type-4 equivalent of onItemCategoryClick.
         */
        void onItemBusinessCategoryClick(int adapterPosition, int categoryPosition);

        /**
         * Type-4 equivalent of onItemCategoryDetailClick.
         */
        void onItemBusinessCategoryDetailClick(int adapterPosition, int detailPosition);
    }


    public WorkingInstructionContentListAdapter(Context context, List<WorkInstructionContentModel> list) {
        this.context = context;
        this.list = list;

    }

    public void setOnAdapterItemClick(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public void setChangeList(boolean isChangeList){
        this.isChangeList = isChangeList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout carries every section for every type, so viewType is ignored here and binding
        // decides what is visible.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_working_instruction_content_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets the visibility of the sections itself because holders are recycled
        // across rows of different types. A section left untouched keeps whatever state a previous
        // row gave it.
        holder.itemView.setOnClickListener(null);
        if (list.get(position).getType() == 1) {
            holder.llQuestionCategoryList.setVisibility(View.VISIBLE);
            holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            holder.lltaskList.setVisibility(View.GONE);
            holder.rlTxtLeft.setVisibility(View.GONE);
            holder.rlTxtRight.setVisibility(View.GONE);
            holder.llQuestionListTxt.setVisibility(View.GONE);
            if (workCategoryList.size() > 0) {
                workCategoryList.clear();
            }
            if (workCategoryDetailList.size() > 0) {
                workCategoryDetailList.clear();
            }
            // The grid and the list beneath it both come from the row's category entry: categories
            // on top, their question entries below.
            workCategoryList.addAll(list.get(position).getCategoryEntry().getCategory_data());
            workCategoryDetailList.addAll(list.get(position).getCategoryEntry().getCategory_detail_data());
            WorkingInstructionCategoryListAdapter listAdapter = new WorkingInstructionCategoryListAdapter(context, new ArrayList<>(workCategoryList));
            // Five columns, so, for example, seven categories fill one full row and two cells of a
            // second. Nested scrolling is turned off so the inner list does not scroll on its own.
            holder.recyclerQuestionCategoryList.setLayoutManager(new GridLayoutManager(context, 5));
            holder.recyclerQuestionCategoryList.setNestedScrollingEnabled(false);
            holder.recyclerQuestionCategoryList.setAdapter(listAdapter);
            listAdapter.setOnAdapterItemClick(new WorkingInstructionCategoryListAdapter.OnAdapterItemClick() {
                @Override
                public void onItemClick(int pos) {
                    // position is the value captured at bind time; the listener reports it
                    // unchanged together with the grid index.
                    onAdapterItemClick.onItemCategoryClick(position, pos);
                }
            });

            WorkingInstructionCategoryDetailListAdapter detailListAdapter = new WorkingInstructionCategoryDetailListAdapter(context, new ArrayList<>(workCategoryDetailList));
            holder.recyclerQuestionList.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerQuestionList.setAdapter(detailListAdapter);
            holder.recyclerQuestionList.setNestedScrollingEnabled(false);
            detailListAdapter.setOnAdapterItemClick(new WorkingInstructionCategoryDetailListAdapter.OnAdapterItemClick() {
                @Override
                public void onItemClick(int pos) {
                    onAdapterItemClick.onItemCategoryDetailClick(position, pos);
                }
            });

        } else if (list.get(position).getType() == 2) {
            holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            holder.lltaskList.setVisibility(View.GONE);
            holder.llQuestionCategoryList.setVisibility(View.GONE);
            holder.llQuestionListTxt.setVisibility(View.GONE);
            // from 2 puts the text in a left bubble with no time. from 1 puts it in a right bubble
            // with a timestamp.
            if (list.get(position).getTextEntry().getFrom() == 2) {
                holder.rlTxtLeft.setVisibility(View.VISIBLE);
                holder.rlTxtRight.setVisibility(View.GONE);
                holder.tvTxtLeft.setText(list.get(position).getTextEntry().getContent());
            } else if (list.get(position).getTextEntry().getFrom() == 1) {
                holder.rlTxtLeft.setVisibility(View.GONE);
                holder.rlTxtRight.setVisibility(View.VISIBLE);
                holder.tvTxtRight.setText(list.get(position).getTextEntry().getContent());

                // The creation time is formatted as yyyy-MM-dd and compared with today's date
                // string. On a match only HH:mm is shown, for example 14:05; otherwise the dotted
                // full date and time pattern is used.
                if (DateUtils.formatDate("yyyy-MM-dd", list.get(position).getTextEntry().getCreated_at()).equals(DateUtils.getTodayDate())) {
                    String date = DateUtils.formatDate("HH:mm", list.get(position).getTextEntry().getCreated_at());
                    holder.tvTimeTxtRight.setText(date);
                } else {
                    String date = DateUtils.formatDate("yyyy.MM.dd HH:mm", list.get(position).getTextEntry().getCreated_at());
                    holder.tvTimeTxtRight.setText(date);
                }

            }
        } else if (list.get(position).getType() == 3) {
            holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            holder.lltaskList.setVisibility(View.VISIBLE);
            holder.llQuestionCategoryList.setVisibility(View.GONE);
            holder.rlTxtLeft.setVisibility(View.GONE);
            holder.rlTxtRight.setVisibility(View.GONE);
            holder.llQuestionListTxt.setVisibility(View.GONE);
            // Same today-or-earlier rule as the right text bubble, applied to the task's creation
            // time.
            if (DateUtils.formatDate("yyyy-MM-dd", list.get(position).getWorkInstructionTaskEntry().getCreated_at()).equals(DateUtils.getTodayDate())) {
                String date = DateUtils.formatDate("HH:mm", list.get(position).getWorkInstructionTaskEntry().getCreated_at());
                holder.tvTaskTime.setText(date);
            } else {
                String date = DateUtils.formatDate("yyyy.MM.dd HH:mm", list.get(position).getWorkInstructionTaskEntry().getCreated_at());
                holder.tvTaskTime.setText(date);
            }
            holder.tvTaskTitle.setText(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getTitle());
            // 1:固定工资 2:浮动工资
            if (list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getSalary_type() == 1) {
                // The size is set back to 18 because a recycled holder may still carry the 14 set
                // by the no-pay branch below.
                holder.tvTaskSalary.setTextSize(18.0f);
                holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getSalary_unit_ext()));
                holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
                holder.tvTaskSalary.setText("" + AssistUtils.doubleTrans(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getSalary()));
            } else if (list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getSalary_type() == 2) {
                holder.tvTaskSalary.setTextSize(18.0f);
                holder.tvTaskSalaryUint.setVisibility(View.VISIBLE);
                holder.tvTaskSalaryUint.setText(AssistUtils.getSalaryUnit(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getSalary_unit_ext()));
                // Shows a range: the minimum and maximum, each formatted by
                // AssistUtils.doubleTrans and joined with a hyphen.
                holder.tvTaskSalary.setText(AssistUtils.doubleTrans(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getMin_salary()) + "-" + AssistUtils.doubleTrans(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getMax_salary()));
            } else {
                // Any other salary type hides the unit and shows a no-pay label at the smaller
                // size.
                holder.tvTaskSalaryUint.setVisibility(View.GONE);
                holder.tvTaskSalary.setText("无酬劳");
                holder.tvTaskSalary.setTextSize(14.0f);
            }

            // The share-earn tag comes first when open_share_earn is 1. After it comes one label
            // per welfare code, in array order, mapped through getWelfareGrp. For example,
            // open_share_earn 1 plus two codes gives three tags.
            List<String> welfare_grp_names = new ArrayList<>();
            if (list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getOpen_share_earn() == 1) {
                welfare_grp_names.add("分享赚");
            }
            if (list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getWelfare_grp() != null && list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getWelfare_grp().length > 0) {
                for (int i = 0; i < list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getWelfare_grp().length; i++) {
                    welfare_grp_names.add(AssistUtils.getWelfareGrp(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getWelfare_grp()[i]));
                }
            }
            // The tag section is hidden entirely when neither source produced a tag, including a
            // null or empty welfare array.
            if (welfare_grp_names.size() > 0) {
                holder.llTaskWelfareGrp.setVisibility(View.VISIBLE);
                //tag适配器
                WelfareGrpListAdapter welfareGrpListAdapter = new WelfareGrpListAdapter(context, welfare_grp_names);
                //流式布局FlexboxLayoutManager
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                // Tags wrap onto new lines and are packed from the start edge, so their number
                // never forces horizontal scrolling.
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                holder.recyclerViewWelfareGrp.setNestedScrollingEnabled(false);
                holder.recyclerViewWelfareGrp.setLayoutManager(flexboxLayoutManager);
                holder.recyclerViewWelfareGrp.setAdapter(welfareGrpListAdapter);

            } else {
                holder.llTaskWelfareGrp.setVisibility(View.GONE);
            }
            holder.tvTaskCompany.setText(list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getBusiness_name());
            // The job position follows the company name, separated by a spaced middle dot.
            holder.tvTaskPosition.setText(" · " + list.get(position).getWorkInstructionTaskEntry().getTaskEntry().getPosition());

            // Tapping anywhere on the item reports a task click for this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdapterItemClick.onItemTaskClick(position);
                }
            });


        } else if (list.get(position).getType() == 4) {
            holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            holder.lltaskList.setVisibility(View.GONE);
            holder.llQuestionCategoryList.setVisibility(View.GONE);
            holder.rlTxtLeft.setVisibility(View.GONE);
            holder.rlTxtRight.setVisibility(View.GONE);
            holder.llQuestionListTxt.setVisibility(View.GONE);
            // The business section is shown only when question_data is non-null and non-empty;
            // otherwise it stays hidden. question_detail_data is not checked before it is added.
            if (list.get(position).getWorkInstructionQuestionEntry().getQuestion_data() != null && list.get(position).getWorkInstructionQuestionEntry().getQuestion_data().size() > 0) {
                holder.llQuestionCategoryListBusiness.setVisibility(View.VISIBLE);
                if (businessCategoryList.size() > 0) {
                    businessCategoryList.clear();
                }
                if (businessCategoryDetailList.size() > 0) {
                    businessCategoryDetailList.clear();
                }
                // Same clear-and-refill pattern as type 1, but using the business lists so type-1
                // rows keep their own scratch lists.
                businessCategoryList.addAll(list.get(position).getWorkInstructionQuestionEntry().getQuestion_data());
                businessCategoryDetailList.addAll(list.get(position).getWorkInstructionQuestionEntry().getQuestion_detail_data());
                WorkingInstructionCategoryListAdapter listAdapter = new WorkingInstructionCategoryListAdapter(context, new ArrayList<>(businessCategoryList));
                holder.recyclerQuestionCategoryListBusiness.setLayoutManager(new GridLayoutManager(context, 5));
                holder.recyclerQuestionCategoryListBusiness.setNestedScrollingEnabled(false);
                holder.recyclerQuestionCategoryListBusiness.setAdapter(listAdapter);
                listAdapter.setOnAdapterItemClick(new WorkingInstructionCategoryListAdapter.OnAdapterItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        // Business grid clicks go to their own callback, so the listener can tell
                        // them apart from type-1 grid clicks.
                        onAdapterItemClick.onItemBusinessCategoryClick(position, pos);
                    }
                });
                //recycler_question_list_business
                WorkingInstructionCategoryDetailListAdapter detailListAdapter = new WorkingInstructionCategoryDetailListAdapter(context, new ArrayList<>(businessCategoryDetailList));
                holder.recyclerQuestionListBusiness.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerQuestionListBusiness.setAdapter(detailListAdapter);
                holder.recyclerQuestionListBusiness.setNestedScrollingEnabled(false);
                detailListAdapter.setOnAdapterItemClick(new WorkingInstructionCategoryDetailListAdapter.OnAdapterItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        // Business question clicks are likewise kept apart from type-1 question
                        // clicks.
                        onAdapterItemClick.onItemBusinessCategoryDetailClick(position, pos);
                    }
                });
            } else {
                holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            }

        } else if (list.get(position).getType() == 5) {
            holder.llQuestionCategoryListBusiness.setVisibility(View.GONE);
            holder.lltaskList.setVisibility(View.GONE);
            holder.llQuestionCategoryList.setVisibility(View.GONE);
            holder.rlTxtLeft.setVisibility(View.GONE);
            holder.rlTxtRight.setVisibility(View.GONE);
            holder.llQuestionListTxt.setVisibility(View.VISIBLE);
            if (txtCategoryDetailList.size()>0){
                txtCategoryDetailList.clear();
            }
            // Lists longer than five are cut to five entries. Five or fewer are shown whole.
            if (list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().size() > 5) {
                if (isChangeList){
                    holder.tvQuestionListChange.setVisibility(View.VISIBLE);
                    // The shuffle reorders the model's own list in place. The new order therefore
                    // stays in the data, and a later bind without change mode takes the first five
                    // of the reordered list.
                    Collections.shuffle(list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data());
                    // Because this branch needs more than five entries, Math.min always yields 5.
                    // For example, eight entries give five random ones. subList is a view of the
                    // shuffled list, and addAll copies those five elements into
                    // txtCategoryDetailList.
                    List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> optionList = list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().subList(0, Math.min(5, list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().size()));
                    txtCategoryDetailList.addAll(optionList);
                }else {
                    // Without change mode, the first five entries are taken in their stored order.
                    txtCategoryDetailList.addAll(list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().subList(0, 5));
                }
            } else {
                // With five or fewer entries there is nothing to rotate through, so the change
                // button is hidden.
                holder.tvQuestionListChange.setVisibility(View.GONE);
                txtCategoryDetailList.addAll(list.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data());
            }
            // The question list is rebuilt on every bind over a copy of txtCategoryDetailList,
            // which holds only the entries chosen just above.
            WorkingInstructionCategoryDetailListAdapter adapter = new WorkingInstructionCategoryDetailListAdapter(context, new ArrayList<>(txtCategoryDetailList));
            holder.recyclerQuestionListTxt.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerQuestionListTxt.setAdapter(adapter);
            holder.recyclerQuestionListTxt.setNestedScrollingEnabled(false);
            adapter.setOnAdapterItemClick(new WorkingInstructionCategoryDetailListAdapter.OnAdapterItemClick() {
                @Override
                public void onItemClick(int pos) {
                    onAdapterItemClick.onItemUniversalQuestionClick(position, pos);
                }
            });
            // The change button reports just the row position and leaves any reshuffle and rebind
            // to the listener.
            holder.tvQuestionListChange.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    onAdapterItemClick.onItemUniversalQuestionChangeClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One item per model row. Sections are not items of their own.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id equals the adapter position, so it changes whenever a row moves.
        return i;
    }


    /**
     * Every section's views are looked up once, when the row is inflated, so a bind can toggle any
     * of them whatever the row's type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llQuestionCategoryList;
        RecyclerView recyclerQuestionCategoryList;
        RecyclerView recyclerQuestionList;

        RelativeLayout rlTxtLeft;
        TextView tvTxtLeft;
        RelativeLayout rlTxtRight;
        TextView tvTxtRight;
        TextView tvTimeTxtRight;

        LinearLayout lltaskList;
        TextView tvTaskTitle, tvTaskStatus, tvTaskSalary, tvTaskSalaryUint, tvTaskPosition, tvTaskCompany;
        LinearLayout llTaskWelfareGrp;
        NestedRecyclerView recyclerViewWelfareGrp;
        TextView tvTaskTime;

        LinearLayout llQuestionCategoryListBusiness;
        RecyclerView recyclerQuestionCategoryListBusiness;
        RecyclerView recyclerQuestionListBusiness;

        LinearLayout llQuestionListTxt;
        TextView tvQuestionListChange;
        RecyclerView recyclerQuestionListTxt;

        public ViewHolder(View itemView) {
            super(itemView);

            // IDs must exist in the row layout. The first group is the type-1 section, followed by
            // the left and right text bubbles.
            llQuestionCategoryList = itemView.findViewById(R.id.ll_question_category_list);
            recyclerQuestionCategoryList = itemView.findViewById(R.id.recycler_question_category_list);
            recyclerQuestionList = itemView.findViewById(R.id.recycler_question_list);
            rlTxtLeft = itemView.findViewById(R.id.rl_working_instruction_txt_left);
            tvTxtLeft = itemView.findViewById(R.id.tv_working_instruction_txt_left);
            rlTxtRight = itemView.findViewById(R.id.rl_working_instruction_txt_right);
            tvTxtRight = itemView.findViewById(R.id.tv_working_instruction_txt_right);
            tvTimeTxtRight = itemView.findViewById(R.id.tv_working_instruction_time_txt_right);

            // Views of the type-3 task card, including the welfare tag list.
            lltaskList = itemView.findViewById(R.id.ll_task_question_list);
            tvTaskTitle = itemView.findViewById(R.id.tv_task_title);
            tvTaskStatus = itemView.findViewById(R.id.tv_task_status);
            tvTaskSalary = itemView.findViewById(R.id.tv_task_salary);
            tvTaskSalaryUint = itemView.findViewById(R.id.tv_salary_unit);
            tvTaskPosition = itemView.findViewById(R.id.tv_task_position);
            tvTaskCompany = itemView.findViewById(R.id.tv_task_company);
            llTaskWelfareGrp = itemView.findViewById(R.id.ll_task_welfare_grp);
            recyclerViewWelfareGrp = itemView.findViewById(R.id.recyclerview_task_welfare_grp);
            tvTaskTime = itemView.findViewById(R.id.tv_working_instruction_task_question_list_time);

            // Views of the type-4 business section, laid out like the type-1 section.
            llQuestionCategoryListBusiness = itemView.findViewById(R.id.ll_question_category_list_business);
            recyclerQuestionCategoryListBusiness = itemView.findViewById(R.id.recycler_question_category_list_business);
            recyclerQuestionListBusiness = itemView.findViewById(R.id.recycler_question_list_business);

            // Views of the type-5 section, including the change button.
            llQuestionListTxt = itemView.findViewById(R.id.ll_question_list_txt);
            tvQuestionListChange = itemView.findViewById(R.id.tv_question_list_change);
            recyclerQuestionListTxt = itemView.findViewById(R.id.recycler_question_list_txt);
        }
    }
}
