/*
 * Sets up a bar chart once in the constructor, then changes it as options-menu items are chosen.
 * The constructor fixes the look: no bar shadow, an empty description, at most 60 values labelled
 * and pinch zoom off. Both Y axes get two labels, one shared AxisFormatter, 15 percent top space
 * and no forced zero start; the grid background and legend are off. onMenuAction switches on the
 * item ID to flip one chart setting, start an animation, save an image or toggle line filtering.
 * All of this state lives in the chart itself.
 */
package com.soldanor.tljr.hangqing.kline;

import android.graphics.Color;
import android.view.MenuItem;
import android.widget.Toast;

import com.soldanor.tljr.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.filter.Approximator;

import java.util.List;

/**
 * 根据菜单条目操作图表
 */

public final class ChartMenuController implements OptionsMenuListener
{
	/**
	 * The chart that every menu action acts on; it is assigned only in the constructor.
	 */
	BarChart chart;

	public ChartMenuController(BarChart barChart)
    {
		chart = barChart;
        chart.setDrawBarShadow(false);
        chart.setDescription("");
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);

        // One formatter instance is shared by the left and right axes, so both format their labels
        // with the same object.
        AxisFormatter formatter = new AxisFormatter();

        YAxis left = chart.getAxisLeft();
        left.setLabelCount(2);
		left.setValueFormatter(formatter);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setSpaceTop(15f);
        left.setStartAtZero(false);
        left.setTextColor(Color.rgb(139, 148, 153));
        
        YAxis right = chart.getAxisRight();
		right.setDrawGridLines(false);
        right.setLabelCount(2);
        right.setStartAtZero(false);
        right.setValueFormatter(formatter);
        right.setSpaceTop(15f);
        
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
    }
	
	private BarChart getChart()
	{
		return chart;
	}
	
	/**
	 * Reapplies the constructor's settings, which undoes the pinch-zoom and start-at-zero toggles;
	 * highlight, value drawing, highlight arrow, filtering and X-label adjustment are left as they
	 * are.
	 */
	private void resetChart()
	{
		chart.setDrawBarShadow(false);
		chart.setDescription("");
		chart.setMaxVisibleValueCount(60);
		chart.setPinchZoom(false);

		AxisFormatter formatter = new AxisFormatter();

		YAxis left = chart.getAxisLeft();
		left.setLabelCount(2);
		left.setValueFormatter(formatter);
		left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		left.setSpaceTop(15f);
		left.setStartAtZero(false);
		left.setTextColor(Color.rgb(139, 148, 153));		
		        
		YAxis right = chart.getAxisRight();
		right.setDrawGridLines(false);
		right.setLabelCount(2);
		right.setStartAtZero(false);
		right.setValueFormatter(formatter);
		right.setSpaceTop(15f);		
		chart.setDrawGridBackground(false);
		chart.getLegend().setEnabled(false);

	}
	
	@Override
	public final void onMenuAction(MenuItem item)
	{
		// Each case ends in break, so one action runs per item, and an ID not listed here does
		// nothing.
		switch (item.getItemId())
		{
			case R.id.toggleVisibility:
			{
				if (chart.isHighlightEnabled())
				{
					chart.setHighlightEnabled(false);
				} 
				else 
				{
					chart.setHighlightEnabled(true);
				}
				chart.invalidate();
				break;
			}
			case R.id.separateAxis:
			{
				// Flips start-at-zero on each axis from its own current value;
				// notifyDataSetChanged makes the chart recompute its axis ranges before the
				// redraw.
				chart.getAxisLeft().setStartAtZero(!chart.getAxisLeft().isStartAtZeroEnabled());
				chart.getAxisRight().setStartAtZero(!chart.getAxisRight().isStartAtZeroEnabled());
				chart.notifyDataSetChanged();
				chart.invalidate();
				break;
			}  
			case R.id.toggleZoom:
			{
				// The three zoom-named items only start animations, and unlike the other cases no
				// invalidate call follows them.
				chart.animateX();
				break;
			}
			case R.id.minZoom:
			{
				chart.animateY();
				break;
			}
			case R.id.optimalZoom:
			{
				chart.animateXY();
				break;
			}
			case R.id.toggleLegend:
			{
				XAxis legend = chart.getXAxis();
				if (legend.isAdjustXLabelsEnabled()) legend.setAdjustXLabels(false); 
				else legend.setAdjustXLabels(true);
				chart.invalidate();
				break;
			}
			case R.id.saveToGallery:
			{
				// The current time in milliseconds is appended to the title, so repeated saves get
				// different names; success and failure each show a short toast.
				if (chart.saveToGallery("title" + System.currentTimeMillis()))
				Toast.makeText(chart.getContext().getApplicationContext(),"Saving SUCCESSFUL!", Toast.LENGTH_SHORT).show();
				else Toast.makeText(chart.getContext().getApplicationContext(),"Saving FAILED!", Toast.LENGTH_SHORT).show();
				break;
			}
			case R.id.toggleValues:
			{
				if (chart.isPinchZoomEnabled()) chart.setPinchZoom(false);
				else chart.setPinchZoom(true);
				chart.invalidate();
				break;
			}
			case R.id.toggleHighlight:
			{
				// Requires data already set on the chart; each data set's value labels are flipped
				// on their own, so sets that differed before still differ.
				List<DataSet> sets = chart.getData().getDataSets();
				for (DataSet dataSet : sets)
				{
					dataSet.setDrawValues(!dataSet.isDrawValuesEnabled());
				}
				chart.invalidate();
				break;
			}
			case R.id.toggleSliders:
			{
				if (chart.isDrawHighlightArrowEnabled()) chart.setDrawHighlightArrow(false);
				else chart.setDrawHighlightArrow(true);          
				chart.invalidate();
				break;
			}
			case R.id.animateX:
			{
				// 线条简化算法
				Approximator.ApproximatorType algorithm = Approximator.ApproximatorType.DOUGLAS_PEUCKER;
				// Douglas-Peucker simplification with a tolerance of 25.0; the item turns
				// filtering on when it is off and off when it is on.
				Approximator approximator = new Approximator(algorithm, 25.0);
				if (!chart.isFilteringEnabled())
				{
					chart.enableFiltering(approximator);
				} 
				else
				{
					chart.disableFiltering();
				}
				chart.invalidate();
				break;
			}
		}
	}
}
