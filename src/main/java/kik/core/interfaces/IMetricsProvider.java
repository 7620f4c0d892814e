/*
 * Gives access to a Metrics object; KikApplication implements it by returning its single instance.
 */
package kik.core.interfaces;

import com.kik.metrics.model.Metrics;

public interface IMetricsProvider {
	Metrics getMetrics();
}
