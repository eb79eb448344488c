/*
 * Places children in a grid of square cells, with each child's spot fixed by its
 * SudokuLayoutParams. Those params turn a column and row into a pixel offset using the static
 * cellSize and cellGap, which all instances share and each constructor resets from the screen
 * width. onMeasure sizes the board from countX and countY, and onLayout puts each child at its
 * stored offset. Params copy cellSize when they are built, so they must be created after the size
 * is final.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;

import app.common.util.CoroutineUtils;

/**
 * Lays out images in a grid of equally sized square cells.
 *
 */
public class SudokuImageLayout extends ViewGroup {

	/**
	 * Static values: setCellSize or a newly created instance changes them for every grid, but only
	 * params built afterwards use the new values.
	 */
	public static int cellSize, cellGap;
	/**
	 * Number of columns and rows the board is sized for. Both start at 0, and onMeasure uses them
	 * without checking them against the children.
	 */
	public int countX = 0, countY = 0;

	public SudokuImageLayout(Context context) {
		this(context, null);
	}

	public SudokuImageLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SudokuImageLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);		
		// Three cells across the screen width minus 40dp. A 1080px screen at 3x density gives
		// (1080 - 120) / 3 = 320px.
		cellSize = (CoroutineUtils.screenWidth() - CoroutineUtils.dp2px(40)) / 3;
		cellGap = CoroutineUtils.dp2px(5);
		
	}

	public void setCellSize(int size) {
		cellSize = size;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Cell count times cellSize plus one gap fewer than the cells. With the numbers above and
		// countX 3, that is 3*320 + 2*15 = 990px. The parent's measure specs are ignored.
		int boardWidth = (cellSize * countX + cellGap * (countX - 1));
		int boardHeight = (cellSize * countY + cellGap * (countY -1));
		 
		int n = getChildCount();
		for (int i = 0; i < n; i++) {
			View child = getChildAt(i);
			SudokuLayoutParams lp = (SudokuLayoutParams) child.getLayoutParams();
			// Each child is measured at exactly its params' size. Every child must carry
			// SudokuLayoutParams, or the cast throws.
			child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
		}
        setMeasuredDimension(boardWidth, boardHeight);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int N = getChildCount();
		for (int i = 0; i < N; i++) {
			View child = getChildAt(i);
			// Skipping GONE children does not move the others, because each child keeps the grid
			// position stored in its own params.
			if (child.getVisibility() == GONE) {
				continue;
			}
			SudokuLayoutParams lp = (SudokuLayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + lp.width, lp.top + lp.height);
		}
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	public static class SudokuLayoutParams extends MarginLayoutParams {

		@ViewDebug.ExportedProperty
		public int column;
		@ViewDebug.ExportedProperty
		public int row;
		@ViewDebug.ExportedProperty
		public int left;
		@ViewDebug.ExportedProperty
		public int top;

		public SudokuLayoutParams(int column, int row) {
			super(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			this.column = column;
			this.row = row;
			this.width = this.height = cellSize;
			// The offset is column * (cellSize + cellGap). Column 2 with the numbers above gives
			// 2*320 + 2*15 = 670px, and top works the same way from row.
			this.left = column * cellSize + column * cellGap;
			this.top = row * cellSize + row * cellGap;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("(").append(this.column).append(", ").append(this.row).append(")");
			return builder.toString();
		}
	}

	public int getCountX() {
		return countX;
	}

	public int getCountY() {
		return countY;
	}
}
