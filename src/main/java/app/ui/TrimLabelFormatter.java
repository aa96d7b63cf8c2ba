/*
 * Supplies each LabelsView label's text as the item string with leading and trailing whitespace
 * removed; label and position are ignored, and a null item throws NullPointerException.
 */
package app.ui;

import android.widget.TextView;

import com.example.common.widget.LabelsView;

/**
 * 字符串trim() 去掉头尾空格
 */
public class TrimLabelFormatter implements LabelsView.LabelTextProvider<String> {
  public final LabelsView labelsView;
  
  public TrimLabelFormatter(LabelsView labelsView) {
    this.labelsView = labelsView;
  }
  
  @Override
  public CharSequence getLabelText(TextView label, int position, String data) {
    return data.trim();
  }
  
}
