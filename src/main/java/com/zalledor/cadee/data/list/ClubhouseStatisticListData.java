/*
 * Describes one entry of a clubhouse statistics list. It is built in a single constructor call
 * that also tags it with type 7212 through BaseJsonItem. Besides tee, user, handicap and timing it
 * carries matchScore and counts for par, bogeys, double bogeys, birdies and scorePars, each with a
 * matching getter and setter. Its fields and constructor order are the same as ScorecardListData;
 * only the item type differs. Gson maps the annotated fields to lowercase keys and uses the field
 * name for the rest.
 */
package com.zalledor.cadee.data.list;

import com.google.gson.annotations.SerializedName;
import com.zalledor.gson.annotation.JsonAPIName;
import com.melvitra.shared.json.base.BaseJsonItem;

/**
 * Class ClubhouseStatisticListData extends BaseJsonItem
 */
public class ClubhouseStatisticListData extends BaseJsonItem
{
  private static final long serialVersionUID = 1L;
  /**
   * Static, so Gson does not write it as a field; 7212 is passed to BaseJsonItem in the
   * constructor and is the only value there that differs from ScorecardListData.
   */
  private static int ITEM_TYPE = 7212;
  private String title;

  @JsonAPIName("teeid")
  @SerializedName("teeid")
  private int teeID;

  @JsonAPIName("userid")
  @SerializedName("userid")
  private String userID;

  private double handicap;

  /**
   * The key is camel-case "startTime" while the end time uses "endtime", so JSON producers must
   * use each spelling exactly.
   */
  @JsonAPIName("startTime")
  @SerializedName("startTime")
  private long startTime;

  @JsonAPIName("endtime")
  @SerializedName("endtime")
  private long endTime;

  /**
   * Serialized as "matchscore"; it is only stored here, set through the constructor or
   * setMatchScore, and nothing in this class computes it.
   */
  @JsonAPIName("matchscore")
  @SerializedName("matchscore")
  private int matchScore;

  private int brutto;
  private int netto;

  @JsonAPIName("hcpchange")
  @SerializedName("hcpchange")
  private double hcpChange;

  @JsonAPIName("calchcp")
  @SerializedName("calchcp")
  private int calcHcp;

  /**
   * par and bogeys, like birdies below, carry no annotation, so Gson uses these field names as
   * their JSON keys; doubleBogeys and scorePars are mapped to lowercase keys instead.
   */
  private int par;
  private int bogeys;
  
  @JsonAPIName("doublebogeys")
  @SerializedName("doublebogeys")
  private int doubleBogeys;
  
  private int birdies;
  
  @JsonAPIName("scorepars")
  @SerializedName("scorepars")
  private int scorePars;


  /**
   * Arguments follow field order: id and title, then tee, user, handicap, both times, matchScore,
   * brutto, netto, hcpChange, calcHcp and the five counts. Swapping two neighbouring ints, say
   * bogeys and doubleBogeys, still compiles but stores each value in the other field.
   */
  public ClubhouseStatisticListData(String id, String title, int teeID, String userID, double handicap, long startTime, long endTime, int matchScore,
                                    int brutto, int netto, double hcpChange, int calcHcp, int par, int bogeys, int doubleBogeys, int birdies, int scorePars)
  {
    super(id, ITEM_TYPE, 0);
    this.title = title;
    this.teeID = teeID;
    this.userID = userID;
    this.handicap = handicap;
    this.startTime = startTime;
    this.endTime = endTime;
    this.matchScore = matchScore;
    this.brutto = brutto;
    this.netto = netto;
    this.hcpChange = hcpChange;
    this.calcHcp = calcHcp;
    this.par = par;
    this.bogeys = bogeys;
    this.doubleBogeys = doubleBogeys;
    this.birdies = birdies;
    this.scorePars = scorePars;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public int getTeeID()
  {
    return teeID;
  }

  public void setTeeID(int teeID)
  {
    this.teeID = teeID;
  }

  public String getUserID()
  {
    return userID;
  }

  public void setUserID(String userID)
  {
    this.userID = userID;
  }

  public double getHandicap()
  {
    return handicap;
  }

  public void setHandicap(double handicap)
  {
    this.handicap = handicap;
  }

  public long getStartTime()
  {
    return this.startTime;
  }

  public void setStartTime(long startTime)
  {
    this.startTime = startTime;
  }

  public long getEndTime()
  {
    return this.endTime;
  }

  public void setEndTime(long endTime)
  {
    this.endTime = endTime;
  }

  public int getBrutto()
  {
    return this.brutto;
  }

  public void setBrutto(int brutto)
  {
    this.brutto = brutto;
  }

  public int getNetto()
  {
    return netto;
  }

  public void setNetto(int netto)
  {
    this.netto = netto;
  }

  public double getHcpChange()
  {
    return hcpChange;
  }

  public void setHcpChange(double hcpChange)
  {
    this.hcpChange = hcpChange;
  }

  public int getCalcHcp()
  {
    return calcHcp;
  }

  public void setCalcHcp(int calcHcp)
  {
    this.calcHcp = calcHcp;
  }

  public int getMatchScore()
  {
    return matchScore;
  }

  public void setMatchScore(int matchScore)
  {
    this.matchScore = matchScore;
  }

  public int getPar()
  {
    return par;
  }

  public void setPar(int par)
  {
    this.par = par;
  }

  public int getBogeys()
  {
    return bogeys;
  }

  public void setBogeys(int bogeys)
  {
    this.bogeys = bogeys;
  }

  public int getDoubleBogeys()
  {
    return doubleBogeys;
  }

  public void setDoubleBogeys(int doubleBogeys)
  {
    this.doubleBogeys = doubleBogeys;
  }

  public int getBirdies()
  {
    return this.birdies;
  }

  public void setBirdies(int birdies)
  {
    this.birdies = birdies;
  }

  public int getScorePars()
  {
    return scorePars;
  }

  public void setScorePars(int scorePars)
  {
    this.scorePars = scorePars;
  }
}
