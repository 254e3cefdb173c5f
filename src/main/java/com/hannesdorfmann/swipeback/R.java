package com.hannesdorfmann.swipeback;

public final class R {
	public static final class anim {
		public static final int swipeback_slide_left_in = 0x7f050011;
		public static final int swipeback_slide_left_out = 0x7f050012;
		public static final int swipeback_slide_right_in = 0x7f050013;
		public static final int swipeback_slide_right_out = 0x7f050014;
		public static final int swipeback_stack_right_in = 0x7f050015;
		public static final int swipeback_stack_right_out = 0x7f050016;
		public static final int swipeback_stack_to_back = 0x7f050017;
		public static final int swipeback_stack_to_front = 0x7f050018;
	}
	public static final class attr {
		/**  Reference to a style resource to use for the set.
         */
		public static final int swipeBackStyle = 0x7f010004;
		/**  Background to show as the content layer.
         */
		public static final int sbContentBackground = 0x7f010098;
		/**  Background to show as the swipe back layer.
         */
		public static final int sbSwipeBackBackground = 0x7f010099;
		/**  Size of the swipe back layer.
         */
		public static final int sbSwipeBackSize = 0x7f01009a;
		/**  Enable or disable the divider painting between the swipe back view and the content view.
         */
		public static final int sbDividerEnabled = 0x7f01009b;
		/**  Size of the divider.
         */
		public static final int sbDividerSize = 0x7f01009c;
		/**  Should the divider be drawn with a smoothed gradient (so that it looks like a shadow) or just solid?
         */
		public static final int sbDividerAsShadowColor = 0x7f01009d;
		/**  Reference to a drawable to draw as the divider.
         */
		public static final int sbDivider = 0x7f01009e;
		/**  Size of the edge area in which touch events start a swipe.
         */
		public static final int sbBezelSize = 0x7f01009f;
		/**  Animation duration in milliseconds.
         */
		public static final int sbMaxAnimationDuration = 0x7f0100a0;
		/**  Draw an overlay on top of content view to indicate how much SwipeBack progress was made.
         */
		public static final int sbDrawOverlay = 0x7f0100a1;
		/**  Reference to a class name.
         */
		public static final int sbTransformer = 0x7f0100a2;
		/**  Position (top, bottom, left, right) of the swiping.
         */
		public static final int sbSwipeBackPosition = 0x7f0100a3;
	}
	public static final class color {
		public static final int sb__defaultBackground = 0x7f0f005b;
		public static final int sb__defaultDivider = 0x7f0f005c;
		public static final int sb__defaultText = 0x7f0f005d;
	}
	public static final class dimen {
		public static final int arrow_height = 0x7f0902b9;
		public static final int arrow_to_text_space = 0x7f0902ba;
		public static final int arrow_width = 0x7f0902bb;
	}
	public static final class drawable {
		public static final int swipeback_arrow_left = 0x7f020223;
	}
	public static final class id {
		public static final int arrowBottom = 0x7f0d024c;
		public static final int arrowTop = 0x7f0d024b;
		public static final int bottom = 0x7f0d0050;
		public static final int end = 0x7f0d0033;
		public static final int left = 0x7f0d0000;
		public static final int right = 0x7f0d0001;
		public static final int sbActiveViewPosition = 0x7f0d0016;
		public static final int sbContent = 0x7f0d0017;
		public static final int sbSwipeBackView = 0x7f0d0018;
		public static final int sb__content = 0x7f0d0019;
		public static final int sb__swipeBack = 0x7f0d001a;
		public static final int sb__swipeBackContainer = 0x7f0d001b;
		public static final int sb__translationX = 0x7f0d001c;
		public static final int sb__translationY = 0x7f0d001d;
		public static final int start = 0x7f0d0051;
		public static final int text = 0x7f0d019d;
		public static final int top = 0x7f0d0052;
	}
	public static final class integer {
		public static final int back_slide_in_duration = 0x7f0c0004;
		public static final int back_slide_out_duration = 0x7f0c0005;
		public static final int slide_in_duration = 0x7f0c0009;
		public static final int slide_out_duration = 0x7f0c000a;
		public static final int stack_duration = 0x7f0c000b;
	}
	public static final class layout {
		public static final int swipeback_default = 0x7f04009b;
	}
	public static final class string {
		public static final int swipeback_back = 0x7f080018;
	}
	public static final class style {
		public static final int Widget_SwipeBack = 0x7f0a013a;
		public static final int Widget = 0x7f0a00f8;
		public static final int swipeBackText = 0x7f0a0154;
	}
	public static final class styleable {
		/** Attributes that can be used with a SwipeBack.
           @see #SwipeBack_sbBezelSize
           @see #SwipeBack_sbContentBackground
           @see #SwipeBack_sbDivider
           @see #SwipeBack_sbDividerAsShadowColor
           @see #SwipeBack_sbDividerEnabled
           @see #SwipeBack_sbDividerSize
           @see #SwipeBack_sbDrawOverlay
           @see #SwipeBack_sbMaxAnimationDuration
           @see #SwipeBack_sbSwipeBackBackground
           @see #SwipeBack_sbSwipeBackPosition
           @see #SwipeBack_sbSwipeBackSize
           @see #SwipeBack_sbTransformer
         */
		public static final int[] SwipeBack = {
			0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b,
			0x7f01009c, 0x7f01009d, 0x7f01009e, 0x7f01009f,
			0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3
		};
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbBezelSize}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbBezelSize = 7;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbContentBackground}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbContentBackground = 0;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbDivider}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbDivider = 6;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbDividerAsShadowColor}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbDividerAsShadowColor = 5;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbDividerEnabled}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbDividerEnabled = 3;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbDividerSize}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbDividerSize = 4;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbDrawOverlay}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbDrawOverlay = 9;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbMaxAnimationDuration}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbMaxAnimationDuration = 8;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbSwipeBackBackground}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbSwipeBackBackground = 1;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbSwipeBackPosition}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbSwipeBackPosition = 11;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbSwipeBackSize}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbSwipeBackSize = 2;
		/**
		  <p>This symbol is the offset where the {@link com.hannesdorfmann.swipeback.R.attr#sbTransformer}
          attribute's value can be found in the {@link #SwipeBack} array.
         */
		public static final int SwipeBack_sbTransformer = 10;
	};
}
