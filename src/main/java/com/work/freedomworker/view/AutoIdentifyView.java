/*
 * Four PasteEditText boxes collect a code one box at a time, with the code built up in
 * currentCode. Each box's watcher appends that box's text when it becomes non-empty, then hands
 * focus to the next box by making only that box focusable. When a box is emptied, its watcher
 * drops the last character of currentCode. Deleting in an empty box moves focus back and clears
 * the previous box, and that clearing trims the code through the previous box's watcher. When box
 * 4 fills, lastTextComplete gets the whole code, so it must be set beforehand. Pasting into box 1
 * spreads the clipboard text over the boxes.
 */
package com.work.freedomworker.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.work.freedomworker.MyApplication;
import com.work.freedomworker.R;
import com.work.freedomworker.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoIdentifyView extends RelativeLayout {

    PasteEditText identify1;
    PasteEditText identify2;
    PasteEditText identify3;
    PasteEditText identify4;

    /**
     * Kept in step with the boxes only through the watchers; nothing rebuilds it from the box
     * contents.
     */
    private String currentCode = "";//输入针对四位验证码
    LastTextComplete lastTextComplete;//连续输入成功的回调
    FirstTextComplete firstTextComplete;

    private boolean pasteClick = false;

    public AutoIdentifyView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoIdentifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_auto_identify, this);
        identify1 = findViewById(R.id.identify1);
        identify2 = findViewById(R.id.identify2);
        identify3 = findViewById(R.id.identify3);
        identify4 = findViewById(R.id.identify4);
        setPaste();
        setIdentify();
        setThirdlyLoseFocusable();
    }

    private void setPaste() {
        identify1.setOnPasteCallback(new PasteEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                pasteClick = true;
                String pasteText = getClipContent();
                // An empty or missing clipboard leaves the boxes and currentCode unchanged.
                if (TextUtils.isEmpty(pasteText)) {
                    return;
                }
                List<EditText> editList = new ArrayList<>();
                editList.add(identify1);
                editList.add(identify2);
                editList.add(identify3);
                editList.add(identify4);
                for (int i = 0; i < editList.size(); i++) {
                    // Box i gets the text from index i onward, e.g. "1234" gives "1234", "234",
                    // "34", "4". Boxes past the end of the text are left untouched. Each setText
                    // fires that box's watcher, which appends to currentCode and moves focus.
                    if (i >= pasteText.length()) {
                        break;
                    }
                    editList.get(i).setText(pasteText.substring(i));
                }

            }
        });

    }

    //只让验证码1可以输入，其他输入框禁止获取焦点
    private void setThirdlyLoseFocusable() {
        loseFocusable(identify1, true);
        loseFocusable(identify2, false);
        loseFocusable(identify3, false);
        loseFocusable(identify4, false);
    }

    //只让验证码4可以获取焦点，其他输入框禁止获取焦点
    private void setFourLoseFocusable() {
        loseFocusable(identify1, false);
        loseFocusable(identify2, false);
        loseFocusable(identify3, false);
        loseFocusable(identify4, true);
    }

    //重要的方法用于验证码验证键盘的状态即：做到键盘的自动键入到下一个文本框的事儿
    private void loseFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    //验证码键盘的输入
    private void setIdentify() {
        // Only used by the back-navigation loop at the end; the watchers below name their boxes
        // directly.
        List<EditText> editList = new ArrayList<>();
        editList.add(identify1);
        editList.add(identify2);
        editList.add(identify3);
        editList.add(identify4);
        identify1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editableStr = editable.toString();
                Log.e("TAG", "afterTextChanged1=" + editableStr);
                // Appends the whole box text, not one character, so the code grows by one per box
                // only when each box holds a single character.
                if (identify1.getText().toString().length() >= 1) {
                    currentCode += identify1.getText().toString();
                    Log.e("TAG", "afterTextChanged3=" + currentCode);
                    // Always true, so firstTextComplete hears box 1's text each time box 1 becomes
                    // non-empty.
                    if (identify1 == identify1) {
                        if (firstTextComplete != null) {
                            firstTextComplete.firstComplete(editableStr);
                        }

                    }
                    //编辑框输入完成的时候自动实现焦点转移至下一个编辑框的功能
                    if (identify2 != null) {
                        // Selected marks a filled box; the box is then made unfocusable so typing
                        // continues only in identify2.
                        identify1.setSelected(true);//标记当前验证码框已输入
                        loseFocusable(identify1, false);
                        identify2.setSelected(false);
                        loseFocusable(identify2, true);
                        identify2.requestFocus();
                    }

                } else {
                    // The guard stops substring(0, -1) from throwing when the code is already
                    // empty, e.g. after clearContent; otherwise "123" becomes "12".
                    if (!currentCode.isEmpty()) {
                        currentCode = currentCode.substring(0, currentCode.length() - 1);
                    }
                    Log.e("TAG", "--currentCode：" + currentCode);
                }
            }
        });
        identify2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editableStr = editable.toString();
                Log.e("TAG", "afterTextChanged1=" + editableStr);
                if (identify2.getText().toString().length() >= 1) {
                    currentCode += identify2.getText().toString();
                    Log.e("TAG", "afterTextChanged3=" + currentCode);
                    if (identify3 != null) {
                        identify2.setSelected(true);//标记当前验证码框已输入
                        loseFocusable(identify2, false);
                        identify3.setSelected(false);
                        loseFocusable(identify3, true);
                        identify3.requestFocus();
                    }

                } else {
                    if (!currentCode.isEmpty()) {
                        currentCode = currentCode.substring(0, currentCode.length() - 1);
                    }
                    Log.e("TAG", "--currentCode：" + currentCode);
                }
            }
        });
        identify3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editableStr = editable.toString();
                Log.e("TAG", "afterTextChanged1=" + editableStr);
                if (identify3.getText().toString().length() >= 1) {
                    currentCode += identify3.getText().toString();
                    Log.e("TAG", "afterTextChanged3=" + currentCode);
                    //编辑框输入完成的时候自动实现焦点转移至下一个编辑框的功能
                    if (identify4 != null) {
                        identify3.setSelected(true);//标记当前验证码框已输入
                        loseFocusable(identify3, false);
                        identify4.setSelected(false);
                        loseFocusable(identify4, true);
                        identify4.requestFocus();
                    }
                } else {
                    if (!currentCode.isEmpty()) {
                        currentCode = currentCode.substring(0, currentCode.length() - 1);
                    }
                    Log.e("TAG", "--currentCode：" + currentCode);
                }
            }
        });
        //接口回调完成验证码４的输入
        identify4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editableStr = editable.toString();
                Log.e("TAG", "afterTextChanged1=" + editableStr);
                if (identify4.getText().toString().length() >= 1) {
                    currentCode += identify4.getText().toString();
                    Log.e("TAG", "afterTextChanged3=" + currentCode);
                    // Without a listener, box 4 stays focusable and its text is still appended,
                    // but nothing reports the code.
                    if (lastTextComplete != null) {
                        setFourLoseFocusable();
                        lastTextComplete.lastComplete(currentCode);
                    }
                } else {
                    if (!currentCode.isEmpty()) {
                        currentCode = currentCode.substring(0, currentCode.length() - 1);
                    }
                    Log.e("TAG", "--currentCode：" + currentCode);
                }
            }
        });

        // For i = 0 both arguments are null, so del does nothing for box 1; boxes 2 to 4 each get
        // a key listener that points back to the box before them.
        for (int i = 0; i < editList.size(); i++) {
            EditText currentEdit = i > 0 ? editList.get(i) : null;
            EditText lastEdit = i > 0 ? editList.get(i - 1) : null;
            del(currentEdit, lastEdit);
        }
    }

    /**
     * Reads only the first item of the primary clip, through the application instance rather than
     * this view's context. It returns "" if there is no clipboard service, no clip, no items or no
     * text.
     */
    public static String getClipContent() {
        String clipStr = "";
        ClipboardManager manager = (ClipboardManager) MyApplication.instance().getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (manager != null && manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0) {
            CharSequence clipText = manager.getPrimaryClip().getItemAt(0).getText();
            clipStr = clipText == null ? "" : clipText.toString();
            if (!TextUtils.isEmpty(clipStr)) {
                return clipStr;
            }
        }
        return "";
    }

    //删除键控制的方法, currentEdit当前文本框，lastEdit上一个文本框
    private void del(EditText currentEdit, EditText lastEdit) {
        if (currentEdit != null) {
            currentEdit.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                    // Acts only on the key-down half of a delete press, so one press moves back
                    // one box.
                    if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        // Only an already empty box steps back; if it still has text, the normal
                        // delete removes that text and the box's watcher trims currentCode.
                        if (currentEdit.getText().length() <= 0) {
                            currentEdit.setSelected(true);
                            loseFocusable(currentEdit, false);
                            lastEdit.setEnabled(true);
                            loseFocusable(lastEdit, true);
                            lastEdit.requestFocus();
                            // Clearing the previous box fires its watcher's empty branch, which
                            // removes that box's character from currentCode.
                            lastEdit.setText("");
                        }

                    }
                    // Returning false lets the delete key keep its default handling in the box.
                    return false;
                }
            });
        }
    }

    /**
     * 输入完成后焦点转移到下一个edit，最后一个输入完成时回调
     *
     * @param currentEdit
     * @param nextEdit
     */
    private void addTextChangeListener(EditText currentEdit, EditText nextEdit) {
        currentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editableStr = editable.toString();


                Log.e("TAG", "afterTextChanged=" + currentEdit + "--" + nextEdit);
                Log.e("TAG", "afterTextChanged2=" + editableStr);
                if (currentEdit.getText().toString().length() >= 1) {
                    currentCode += currentEdit.getText().toString();
                    Log.e("TAG", "afterTextChanged3=" + currentCode);
                    if (currentEdit == identify1) {
                        if (firstTextComplete != null) {
                            firstTextComplete.firstComplete(editableStr);
                        }

                    }
                    //编辑框输入完成的时候自动实现焦点转移至下一个编辑框的功能
                    if (nextEdit != null) {
                        currentEdit.setSelected(true);//标记当前验证码框已输入
                        loseFocusable(currentEdit, false);
                        nextEdit.setSelected(false);
                        loseFocusable(nextEdit, true);
                        nextEdit.requestFocus();
                    } else {
                        if (lastTextComplete != null) {
                            setFourLoseFocusable();
                            lastTextComplete.lastComplete(currentCode);
                        }
                    }
                } else {
                    if (!currentCode.isEmpty()) {
                        currentCode = currentCode.substring(0, currentCode.length() - 1);
                    }
                    Log.e("TAG", "--currentCode：" + currentCode);
                }
            }
        });
    }

    /**
     * 软键盘的弹出及自动弹出方法
     */
    public void initIdentifyBoxKeyboard(Activity activity) {
        // Clearing first resets currentCode; each setText("") then runs its box's empty branch,
        // where the isEmpty guard keeps the code at "".
        clearContent();//清除上一次输入的文本，不然会出现以前输入遗留的情况;
        // Needed after a completed entry, because box 4 was left as the only focusable box.
        setThirdlyLoseFocusable();//让验证码１接受键入，　其他禁止并且不能让键盘有焦点
        setShowKeyboard(activity);//输入验证码时软键盘的自动拉起
    }

    /**
     * 输入验证码时软键盘的自动拉起
     */
    public void setShowKeyboard(Activity activity) {
        if (identify1 != null) {
            KeyBoardUtil.showInput(identify1, activity);
        }
    }

    public void setErrorStatus() {

    }

    /**
     * 输入验证码连续成功的接口回调
     */
    public interface LastTextComplete {
        /**
         * Receives the full accumulated code, not just the fourth box's text.
         */
        void lastComplete(String identify);
    }

    /**
     * 第一位验证码输入完成的接口回调
     */
    public interface FirstTextComplete {
        /**
         * Receives box 1's current text, not the accumulated code.
         */
        void firstComplete(String identify);
    }

    /**
     * 输入验证码连续成功的接口回调
     */
    public void getLastTextComplete(LastTextComplete complete) {
        lastTextComplete = complete;
    }

    /**
     * 第一位验证码输入完成的接口回调
     */
    public void getFirsTextComplete(FirstTextComplete complete) {
        firstTextComplete = complete;
    }

    //清除上一次输入的文本，不然会出现以前输入遗留的情况
    private void clearContent() {
        currentCode = "";
        identify1.setText("");
        identify2.setText("");
        identify3.setText("");
        identify4.setText("");
    }

    //设置控件的背景
    private void setBackResource(EditText editText, int resId) {
        editText.setBackgroundResource(resId);
    }

    /**
     * May differ from what the boxes show if a box held more than one character when its text was
     * appended.
     */
    public String getCurrentCode() {
        return currentCode;
    }

    public void initDeerCipher() {

    }

    private void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }
}
