package com.norvario.chd.data;

/**
 * Question the buyer answers from the goods page. judge is set on the client: 0 not checked,
 * 1 right, 2 wrong. canOperation stays true unless the server sends false.
 */
public class TBQuestionData {
    private String question;
    private String answer;
    private int judge;
    private boolean canOperation = true;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getJudge() {
        return judge;
    }

    public void setJudge(int judge) {
        this.judge = judge;
    }

    public boolean getCanOperation() {
        return canOperation;
    }

    public void setCanOperation(boolean canOperation) {
        this.canOperation = canOperation;
    }
}
