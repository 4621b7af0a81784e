package com.brameria.accounts.ui.chart.bean;

/**
 * Answer of api/useraccount/viewList. Nothing calls that endpoint or reads this answer (the chart
 * screen computes its data from the local database), so the class declares no fields.
 */
public class ChartResponse {

}
