/*
 * Serializable model entry with a thumbnail URL and save path, a model name, and question and
 * answer lists for stats and for secrets.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StatsAndSecrets implements Serializable {

	private static final long serialVersionUID = 2331517832820733422L;

	public String thumbURL;
	public String modelName;

	public ArrayList<String> statsQuestions;
	public ArrayList<String> statsAnswers;
	public ArrayList<String> secretsQuestions;
	public ArrayList<String> secretsAnswers;

	public String thumbSavePath;

	/**
	 * All four lists start empty; nothing here keeps the question and answer lists the same
	 * length.
	 */
	public StatsAndSecrets() {
		statsQuestions = new ArrayList<String>();
		statsAnswers = new ArrayList<String>();
		secretsQuestions = new ArrayList<String>();
		secretsAnswers = new ArrayList<String>();
	}
}
