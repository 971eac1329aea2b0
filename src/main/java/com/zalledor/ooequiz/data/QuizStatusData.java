/*
 * Reports a quiz's status, the caller's score and, when known, the opponent's score and match
 * points as one BaseJsonItem.
 */
package com.zalledor.ooequiz.data;

import com.google.gson.annotations.SerializedName;
import com.melvitra.shared.json.base.BaseJsonItem;

public class QuizStatusData extends BaseJsonItem 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Values for status are outstanding 0, finished 1, declined 2 and single-player 3; setStatus
	 * and the constructors store any int without checking it.
	 */
	public static final int GAME_STATUS_OUTSTANDING = 0;
	public static final int GAME_STATUS_FINISHED = 1;
	public static final int GAME_STATUS_DECLINED = 2;
	public static final int GAME_STATUS_SINGLEPLAYER = 3;
	
	private static int ITEM_TYPE = 6005;
	
	public int status;
	@SerializedName("myscore")
	public int myScore;
	@SerializedName("opponentscore")
	public Integer opponentScore;
	@SerializedName("matchpoints")
	public Integer matchPoints;
	
	/**
	 * Leaves opponentScore and matchPoints null, so new QuizStatusData("q", 1, 40) returns null
	 * from both getters, and callers must handle that before unboxing.
	 */
	public QuizStatusData(String id, int status, int myScore)
	{
		super(id, ITEM_TYPE, 0);
		this.status = status;
		this.myScore = myScore;
		this.opponentScore = null;
	}
	/**
	 * Boxes both extra ints, so an object from this constructor never starts with a null
	 * opponentScore or matchPoints.
	 */
	public QuizStatusData(String id, int status, int myScore, int opponentScore, int matchPoints)
	{
		super(id, ITEM_TYPE, 0);
		this.status = status;
		this.myScore = myScore;
		this.opponentScore = opponentScore;
		this.matchPoints = matchPoints;
	}
	
	public int getStatus() {
    	return status;
    }
	
	public void setStatus(int status) {
    	this.status = status;
    }
	
	public int getMyScore() {
    	return myScore;
    }
	
	public void setMyScore(int myScore) {
    	this.myScore = myScore;
    }
	
	public Integer getOpponentScore() {
    	return opponentScore;
    }
	
	public void setOpponentScore(Integer opponentScore) {
    	this.opponentScore = opponentScore;
    }
	
	public Integer getMatchPoints() {
    	return matchPoints;
    }
	
	public void setMatchPoints(Integer matchPoints) {
    	this.matchPoints = matchPoints;
    }
}
