/*
 * Builds styled text for TextViews by laying ForegroundColorSpan, RelativeSizeSpan and StyleSpan
 * ranges over plain strings, then either returns the SpannableStringBuilder or sets it on the
 * given view. Each range covers either a whole piece or offsets counted from the lengths of the
 * joined parts, so changing any fixed text means recounting the indices next to it. Multi-part
 * methods style each piece on its own builder first and then append the pieces in order.
 * Color.parseColor throws on a color string it cannot read.
 */
package com.telvitro.jingmai.ui.live.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.StrUtils;

/**
 * 文本显示多种颜色工具类
 */

public class SpannableUtil {

	/**将整段文字设置为指定颜色*/
	public static SpannableStringBuilder setTextColor(String timeStr,int color){
		// The span covers the whole string, so timeStr must be non-empty, because
		// SpannableStringBuilder refuses a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span.
		SpannableStringBuilder timeBuilder = new SpannableStringBuilder(timeStr);
		ForegroundColorSpan timeTxt = new ForegroundColorSpan(color);
		timeBuilder.setSpan(timeTxt, 0,
				timeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return timeBuilder;
	}

	/**
	 * 按起始位置设置前景色
	 * @param textView
	 * @param textContent 输入的文本内容
	 * @param start 起始位置
	 * @param end 结束位置
	 * @param color 颜色色值
	 */
	public static void setForegroundColor(TextView textView,String textContent,int start,int end,String color){
		// start and end index into textContent and need 0 <= start <= end <= its length; text
		// outside that range keeps the view's own color.
		SpannableString styledText = new SpannableString(textContent);
		styledText.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		textView.setText(styledText);
	}

	/**
	 * 设置评论内容的颜色和大小
	 * @param tv
	 * @param name 用户名
	 * @param content 评论内容
	 */
	public static void setCommentContent(TextView tv, String name, String content) {
		// The space between the two parts gets neither span: for name Tom and content nice, str is
		// 8 chars, 0 to 3 is dark, and 4 to 8 is grey and shrunk to 0.8 size. Offsets for content
		// are taken from the end of str, so they hold for any name length.
		String str = name + " " + content;
		SpannableStringBuilder sb = new SpannableStringBuilder(str);
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#999999"));
		sb.setSpan(fcs1, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.setSpan(fcs2, str.length() - content.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.setSpan(new RelativeSizeSpan(0.8f), str.length() - content.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(sb);
	}

	/**
	 * 设置价格文字的颜色，并将length之后的部分加粗放大
	 * @param tv
	 * @param priceStr
	 */
	public static void setFivePriceTv(TextView tv, String priceStr, int length, String color){
		// length is the first index to enlarge and must lie within 0 to priceStr.length(). With a
		// 5-char priceStr and length 1, all 5 chars take the color, and chars 1 to 4 are also bold
		// at 1.5 times size.
		SpannableStringBuilder timeBuilder = new SpannableStringBuilder(priceStr);
		ForegroundColorSpan timeTxt = new ForegroundColorSpan(Color.parseColor(color));
		timeBuilder.setSpan(timeTxt, 0,
				priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		timeBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		timeBuilder.setSpan(new RelativeSizeSpan(1.5f), length, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(timeBuilder);
	}

	public static void setReplyCommentContent(TextView tv, String parentName,String fatherName, String faterContetn) {
		// Three ranges split str: grey covers the @ plus parentName, dark covers fatherName and
		// the space, and grey at 0.8 size covers the content. For parentName Al, fatherName Bo and
		// content hi, str @AlBo hi is 8 chars, split as 0-3, 3-6 and 6-8.
		String str = "@"+parentName+fatherName + " " + faterContetn;
		SpannableStringBuilder sb = new SpannableStringBuilder(str);
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#999999"));
		ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor("#999999"));
		sb.setSpan(fcs3, 0, parentName.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.setSpan(fcs1, parentName.length()+1, str.length() - faterContetn.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.setSpan(fcs2, str.length() - faterContetn.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		sb.setSpan(new RelativeSizeSpan(0.8f), str.length() - faterContetn.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(sb);
	}
	public static void setTrainPhoneExplain(TextView tv,String phone, String message,int type) {
		// type 0 picks one prefix and every other value picks the other; the prefix gets no span,
		// so it shows in the view's own color.
		String typeStr="";
		if(type==0){
			typeStr="用手机";
		}else {
			typeStr="用尾号";
		}
		SpannableStringBuilder typeBuilder = new SpannableStringBuilder(typeStr);

		SpannableString ss = new SpannableString(phone);
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#EA534B"));
		ss.setSpan(fcs2, 0, phone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		String mesStr ="发送短信"+message+"至12306，账号每天最多发送3次";
		SpannableStringBuilder mesBuilder =new SpannableStringBuilder(mesStr);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));

		mesBuilder.setSpan(colorSpan,0,mesStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Appending copies each piece with its spans, giving the prefix, then the red phone, then
		// the dark message sentence, in that order.
		typeBuilder.append(ss).append(mesBuilder);

		tv.setText(typeBuilder);
	}


	public static void setIndexRedFont(TextView textView){
		SpannableStringBuilder builder = new SpannableStringBuilder("参与拼团");
		SpannableStringBuilder builder1 = new SpannableStringBuilder("5人成团");
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#FC3063"));
		// 每段文字使用各自的span对象，拼接时同一对象会被移动到新位置
		ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor("#333333"));
		builder.setSpan(fcs1, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder1.setSpan(fcs2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		// Index 0 colors only the leading 5 in the highlight color, and 1 to 4 covers the
		// remaining three chars in dark.
		builder1.setSpan(fcs3, 1, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.append("\n").append(builder1);
		textView.setText(builder);
	}

	public static void setIndexRedFont1(TextView textView){
		// Each line is four chars styled the same way, with the first two dark and the last two in
		// the highlight color, joined by a newline that carries no span.
		SpannableStringBuilder builder = new SpannableStringBuilder("1人拼中");
		SpannableStringBuilder builder1 = new SpannableStringBuilder("平台发货");
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#FC3063"));
		builder.setSpan(fcs1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(fcs2, 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs4 = new ForegroundColorSpan(Color.parseColor("#FC3063"));
		builder1.setSpan(fcs3, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder1.setSpan(fcs4, 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		builder.append("\n").append(builder1);

		textView.setText(builder);
	}

	public static void setIndexRedFont2(TextView textView,String moneyPrive){
		// The fixed prefix is 3 chars and the suffix is 1, which is where the offsets 3 and
		// length-1 below come from. If formatPrice returns 4 chars, the line is 8 long and chars 3
		// to 7 take the highlight color.
		moneyPrive="并返现"+ StrUtils.formatPrice(moneyPrive)+"元";
		SpannableStringBuilder builder = new SpannableStringBuilder("未拼中者全额退款");
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#FC3063"));
		// Fixed first line: chars 0 to 4 are dark and 4 to 8 are highlighted.
		builder.setSpan(fcs1, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(fcs2, 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder1 = new SpannableStringBuilder(moneyPrive);
		ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor("#333333"));
		ForegroundColorSpan fcs4 = new ForegroundColorSpan(Color.parseColor("#FC3063"));
		ForegroundColorSpan fcs5 = new ForegroundColorSpan(Color.parseColor("#333333"));
		builder1.setSpan(fcs3, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder1.setSpan(fcs4, 3, moneyPrive.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder1.setSpan(fcs5, moneyPrive.length()-1, moneyPrive.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		builder.append("\n").append(builder1);

		textView.setText(builder);
	}

	public static void setTrainMessageTv(TextView tv, int isTrue) {
	}

	public static void  setRuleTextColor(Context context,TextView tv){
		// Reads three rule texts from resources and greys each one in full. A red 1鲸币 piece, 3
		// chars long, is placed between each pair, giving rule1, 1鲸币, rule2, 1鲸币, rule3.
		String rule1=context.getResources().getString(R.string.fans_light_rule1);
		String rule2=context.getResources().getString(R.string.fans_light_rule2);
		String rule3=context.getResources().getString(R.string.fans_light_rule3);
		SpannableStringBuilder builder1 = new SpannableStringBuilder(rule1);
		ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#666666"));
		builder1.setSpan(fcs1, 0, rule1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder2 = new SpannableStringBuilder("1鲸币");
		ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#FF1B4C"));
		builder2.setSpan(fcs2, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder3 = new SpannableStringBuilder(rule2);
		ForegroundColorSpan fcs3 = new ForegroundColorSpan(Color.parseColor("#666666"));
		builder3.setSpan(fcs3, 0, rule2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder4 = new SpannableStringBuilder("1鲸币");
		ForegroundColorSpan fcs4 = new ForegroundColorSpan(Color.parseColor("#FF1B4C"));
		builder4.setSpan(fcs4, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder5 = new SpannableStringBuilder(rule3);
		ForegroundColorSpan fcs5 = new ForegroundColorSpan(Color.parseColor("#666666"));
		builder5.setSpan(fcs5, 0, rule3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder6 = new SpannableStringBuilder();
		builder6.append(builder1).append(builder2).append(builder3).append(builder4).append(builder5);

		tv.setText(builder6);

	}

}
