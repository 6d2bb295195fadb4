package com.galdavan.accountcenter.network.model.response.account.statements;

import ads.com.google.gson.annotations.Expose;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Default Java serialization covers the whole object, because every field is a String or a boxed
 * type.
 */
public class Statement implements Serializable, Comparable<Statement> {

    @Expose
    public Boolean hasContent;
    @Expose
    public String statementRunDate;
    @Expose
    public Integer id;
    @Expose
    public String statementDate;
    @Expose
    public String tid;
    @Expose
    public Boolean yearEndStatement;

    /** @return the hasContent value */
    public Boolean getHasContent() {
        return hasContent;
    }

    /**
     * @param hasContent to set
     */
    public void setHasContent(Boolean hasContent) {
        this.hasContent = hasContent;
    }

    /** @return the statementRunDate */
    public String getStatementRunDate() {
        return statementRunDate;
    }

    /**
     * @param statementRunDate to set
     */
    public void setStatementRunDate(String statementRunDate) {
        this.statementRunDate = statementRunDate;
    }

    /** @return the id value */
    public Integer getId() {
        return id;
    }

    /**
     * @param id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return the statementDate */
    public String getStatementDate() {
        return statementDate;
    }

    /**
     * @param statementDate to set
     */
    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    /** @return the tid */
    public String getTid() {
        return tid;
    }

    /**
     * @param tid to set
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    /** @return the yearEndStatement value */
    public Boolean getYearEndStatement() {
        return yearEndStatement;
    }

    /**
     * @param yearEndStatement to set
     */
    public void setYearEndStatement(Boolean yearEndStatement) {
        this.yearEndStatement = yearEndStatement;
    }

    /**
     * The arguments are reversed, so sorting puts later statementDate strings first. For example,
     * this "A" against other "B" returns a positive value, so this sorts after. Ordering is by
     * plain string comparison, not parsed dates. A null statementDate on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Statement statement) {
        return statement.getStatementDate().compareTo(this.getStatementDate());
    }
}
