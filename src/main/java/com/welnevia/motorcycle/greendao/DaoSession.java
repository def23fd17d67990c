/*
 * Builds one session's DAOs from the configs a DaoMaster supplies. Each config is cloned before an
 * identity scope of the requested type is attached, so this session's entity cache is kept apart
 * from other sessions of the same DaoMaster. Each DAO is then built with its scoped config and
 * this session, and registered under its entity class. Getters expose five of the seven DAOs; the
 * City and EasyLevel DAOs are held only through registration.
 */
package com.welnevia.motorcycle.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.welnevia.motorcycle.mode.City;
import com.welnevia.motorcycle.mode.CollectExam;
import com.welnevia.motorcycle.mode.EasyLevel;
import com.welnevia.motorcycle.mode.ErrorExam;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.LocaitonLevel;
import com.welnevia.motorcycle.mode.Moto;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-private copies of the master's configs, each carrying this session's
     * identity scope.
     */
    private final DaoConfig cityDaoConfig;
    private final DaoConfig collectExamDaoConfig;
    private final DaoConfig easyLevelDaoConfig;
    private final DaoConfig errorExamDaoConfig;
    private final DaoConfig examRecordDaoConfig;
    private final DaoConfig locaitonLevelDaoConfig;
    private final DaoConfig motoDaoConfig;

    private final CityDao cityDao;
    private final CollectExamDao collectExamDao;
    private final EasyLevelDao easyLevelDao;
    private final ErrorExamDao errorExamDao;
    private final ExamRecordDao examRecordDao;
    private final LocaitonLevelDao locaitonLevelDao;
    private final MotoDao motoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone must come before initIdentityScope, because the map's config is shared by
        // every session from the same DaoMaster. A DAO class missing from the map makes get return
        // null and clone throw.
        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        collectExamDaoConfig = daoConfigMap.get(CollectExamDao.class).clone();
        collectExamDaoConfig.initIdentityScope(type);

        easyLevelDaoConfig = daoConfigMap.get(EasyLevelDao.class).clone();
        easyLevelDaoConfig.initIdentityScope(type);

        errorExamDaoConfig = daoConfigMap.get(ErrorExamDao.class).clone();
        errorExamDaoConfig.initIdentityScope(type);

        examRecordDaoConfig = daoConfigMap.get(ExamRecordDao.class).clone();
        examRecordDaoConfig.initIdentityScope(type);

        locaitonLevelDaoConfig = daoConfigMap.get(LocaitonLevelDao.class).clone();
        locaitonLevelDaoConfig.initIdentityScope(type);

        motoDaoConfig = daoConfigMap.get(MotoDao.class).clone();
        motoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each receives this
        // session.
        cityDao = new CityDao(cityDaoConfig, this);
        collectExamDao = new CollectExamDao(collectExamDaoConfig, this);
        easyLevelDao = new EasyLevelDao(easyLevelDaoConfig, this);
        errorExamDao = new ErrorExamDao(errorExamDaoConfig, this);
        examRecordDao = new ExamRecordDao(examRecordDaoConfig, this);
        locaitonLevelDao = new LocaitonLevelDao(locaitonLevelDaoConfig, this);
        motoDao = new MotoDao(motoDaoConfig, this);

        // Registration maps each entity class to its DAO for the base session's generic
        // operations.
        registerDao(City.class, cityDao);
        registerDao(CollectExam.class, collectExamDao);
        registerDao(EasyLevel.class, easyLevelDao);
        registerDao(ErrorExam.class, errorExamDao);
        registerDao(ExamRecord.class, examRecordDao);
        registerDao(LocaitonLevel.class, locaitonLevelDao);
        registerDao(Moto.class, motoDao);
    }

    public CollectExamDao getCollectExamDao() {
        return collectExamDao;
    }

    public ErrorExamDao getErrorExamDao() {
        return errorExamDao;
    }

    /**
     * This is the DAO that the transcript list queries and deletes from.
     */
    public ExamRecordDao getExamRecordDao() {
        return examRecordDao;
    }

    public LocaitonLevelDao getLocaitonLevelDao() {
        return locaitonLevelDao;
    }

    public MotoDao getMotoDao() {
        return motoDao;
    }

}
