// Stand-in for SwipeBack's StackSwipeBackTransformer: the stacked swipe-back look (the stand-in does not animate).
package com.hannesdorfmann.swipeback.transformer;

public class StackSwipeBackTransformer {
}
