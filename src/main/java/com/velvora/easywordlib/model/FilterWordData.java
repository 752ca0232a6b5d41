/*
 * Wraps the filter's candidate list; the getter returns the stored list itself, which stays null
 * until it is set.
 */
package com.velvora.easywordlib.model;

import java.util.List;

/** The words offered to the filter. */
public class FilterWordData {
	private List<CadicatesBean> candidates;

	public List<CadicatesBean> getCandidates() {
		return candidates;
	}

	public void setCandidates(List<CadicatesBean> candidates) {
		this.candidates = candidates;
	}
}
