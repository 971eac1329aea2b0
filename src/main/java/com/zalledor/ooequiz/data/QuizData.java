/*
 * Bundles a list of questions with the opposing user as one BaseJsonItem.
 */
package com.zalledor.ooequiz.data;

import com.melvitra.shared.json.base.BaseJsonItem;

import java.util.List;

public class QuizData extends BaseJsonItem {
	private static final long serialVersionUID = 1L;
	
	private static int ITEM_TYPE = 6013;
	
	public List<QuestionData> questions;
	public BaseUserData opponent;
	
	public QuizData(String id, List<QuestionData> questions, BaseUserData user) {
		
		super(id, ITEM_TYPE, 0);
		
		this.questions = questions;
		// The list reference is stored as given, so later changes to the caller's list show up
		// here; the constructor's user argument becomes opponent.
		this.opponent = user;
	}
	
	public List<QuestionData> getQuestions() {
    	return questions;
    }
	
	public void setQuestions(List<QuestionData> questions) {
    	this.questions = questions;
    }
	
	public BaseUserData getOpponent() {
    	return opponent;
    }
	
	public void setOpponent(BaseUserData opponent) {
    	this.opponent = opponent;
    }
}
